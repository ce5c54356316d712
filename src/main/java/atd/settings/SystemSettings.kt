/*
 * Reads a named string from the system settings table through the application's content resolver.
 * getSetting passes this instance and the key to dispatch, which casts them back and returns the
 * stored value or null.
 */
package atd.settings

import android.app.Application
import android.provider.Settings

class SystemSettings(private val application: Application) : SettingsSource {
    companion object {
        private var counter = 1
        private var state = 0

        @JvmStatic
        fun dispatch(args: Array<Any?>, seed: Int, seedInverse: Int, hash: Int): Any? {
            val settings = args[0] as SystemSettings
            val key = args[1] as String
            // The counters change on each call but never affect the result: from 1, state becomes
            // 64 and counter 67.
            val entry = counter + 63
            state = entry % 128
            val value = Settings.System.getString(settings.application.contentResolver, key)
            val next = state + 3
            counter = next % 128
            return value
        }
    }

    override fun getSetting(key: String): String? =
        dispatch(arrayOf(this, key), -2013957350, 2013957350, System.identityHashCode(this)) as String?
}
