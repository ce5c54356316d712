// Stand-in for the adyen-3ds2 internal SDK settings singleton that the ApplicationInfo copy reads (not in the served 2.2.8 jar): one instance, no settings of its own.
package atd.config

class SdkSettings private constructor() {

    companion object {
        private val instance = SdkSettings()

        @JvmStatic
        fun getInstance(): SdkSettings = instance
    }
}
