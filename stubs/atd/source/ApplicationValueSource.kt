// Stand-in for the adyen-3ds2 internal value source over the application (not in the served 2.2.8 jar): reads the device's global setting of that name.
package atd.source

import android.app.Application
import android.provider.Settings

class ApplicationValueSource(private val application: Application) : ValueSource {

    override fun getValue(key: String): String? =
        Settings.Global.getString(application.contentResolver, key)
}
