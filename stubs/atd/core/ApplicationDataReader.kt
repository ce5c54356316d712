// Stand-in for the adyen-3ds2 internal reader of the application's device-data parameter (not in the served 2.2.8 jar): the package name and version of the running app.
package atd.core

import android.app.Application
import android.content.pm.PackageManager
import atd.config.SdkSettings

class ApplicationDataReader(private val application: Application, private val settings: SdkSettings) {

    fun getDeviceData(): String {
        val packageName = application.packageName
        val versionName = try {
            application.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        return "$packageName/$versionName"
    }
}
