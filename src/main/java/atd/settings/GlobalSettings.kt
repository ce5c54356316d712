/*
 * Reads a named string from the global settings table through the application's content resolver,
 * giving null when the key has no value. getSetting packs this instance and the key into an array
 * for dispatch, which hands it to readSetting. Every instance shares both static counters.
 */
package atd.settings

import android.app.Application
import android.provider.Settings

class GlobalSettings(private val application: Application) : SettingsSource {
    companion object {
        private var counter = 0
        private var state = 1

        @JvmStatic
        fun dispatch(args: Array<Any?>, seed: Int, seedInverse: Int, hash: Int): Any? = readSetting(args)

        @JvmStatic
        private fun readSetting(args: Array<Any?>): Any? {
            // The array must hold the GlobalSettings first and the key second, or the casts throw.
            val settings = args[0] as GlobalSettings
            val key = args[1] as String
            // The parity of the rolling state selects the path taken
            val entry = counter + 3
            state = entry % 128
            if (entry % 2 == 0) {
                Settings.Global.getString(settings.application.contentResolver, key)
                throw ArithmeticException("/ by zero")
            }
            val value = Settings.Global.getString(settings.application.contentResolver, key)
            val next = counter + 17
            state = next % 128
            return value
        }
    }

    override fun getSetting(key: String): String? =
        dispatch(arrayOf(this, key), -1620582775, 1620582775, System.identityHashCode(this)) as String?
}
