/*
 * Reports the number of shared libraries the system exposes, as an IntValue taken from the
 * PackageManager's shared-library name array.
 */
package atd.t

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class SharedLibraryCountParameter(private val application: Application) : getSDKReferenceNumber() {

    override fun getDeviceData(): DeviceParameterResult {
        val names = application.packageManager.systemSharedLibraryNames

        // A null array falls through the safe-call chain to a NULL_OR_BLANK Failure, while an
        // empty array yields IntValue(0).
        return names?.size?.let(DeviceParameterResult.Success::IntValue)
            ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }
}
