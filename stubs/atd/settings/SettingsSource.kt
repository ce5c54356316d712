// Stand-in for the adyen-3ds2 internal interface that the atd.settings copies implement (not in the served 2.2.8 jar): reads one device setting by key.
package atd.settings

interface SettingsSource {

    fun getSetting(key: String): String?
}
