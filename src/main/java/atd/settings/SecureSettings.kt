/*
 * Reads a named string from the secure settings table through the application's content resolver.
 * getSetting passes this instance and the key through dispatch to readSetting. The shared static
 * counters advance on each read, and their parity picks between returning the value and throwing
 * NullPointerException.
 */
package atd.settings

import android.app.Application
import android.provider.Settings

class SecureSettings(private val application: Application) : SettingsSource {
    companion object {
        private var counter = 1
        private var state = 0

        @JvmStatic
        fun dispatch(args: Array<Any?>, seed: Int, seedInverse: Int, hash: Int): Any? = readSetting(args)

        @JvmStatic
        private fun readSetting(args: Array<Any?>): Any? {
            val settings = args[0] as SecureSettings
            val key = args[1] as String
            // The parity of the rolling state selects the path taken
            val entry = counter + 9
            state = entry % 128
            if (entry % 2 != 0) {
                Settings.Secure.getString(settings.application.contentResolver, key)
                throw NullPointerException()
            }
            val value = Settings.Secure.getString(settings.application.contentResolver, key)
            val next = state + 39
            counter = next % 128
            return value
        }
    }

    override fun getSetting(key: String): String? =
        dispatch(arrayOf(this, key), 1850757718, -1850757718, System.identityHashCode(this)) as String?
}
