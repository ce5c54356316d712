/*
 * Reports whether the device booted in safe mode, read from the application's PackageManager and
 * returned as a BooleanValue success.
 */
package atd.t

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class SafeModeParameter(private val application: Application) : getSDKReferenceNumber() {

    /**
     * No Failure is produced here; any exception from the lookup propagates.
     */
    override fun getDeviceData(): DeviceParameterResult {
        return DeviceParameterResult.Success.BooleanValue(isSafeMode())
    }

    private fun isSafeMode(): Boolean {
        return application.packageManager.isSafeMode
    }
}
