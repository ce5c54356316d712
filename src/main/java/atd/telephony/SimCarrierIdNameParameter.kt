/*
 * Reports the name tied to the SIM's carrier ID as a string, and only on API 28 (P) and later.
 */
package atd.telephony

import android.app.Application
import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Collects the [android.telephony.TelephonyManager.getSimCarrierIdName] value.
 */
class SimCarrierIdNameParameter(application: Application) : TelephonyDeviceParameter(application) {

    override val deviceData: DeviceParameterResult
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Below API 28 the manager is never queried, so older devices get
            // UNSUPPORTED_OR_DEPRECATED instead of NULL_OR_BLANK.
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        } else {
            telephonyManager()
                ?.simCarrierIdName
                ?.toString()
                ?.let { DeviceParameterResult.Success.StringValue(it) }
                ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }

    companion object
}
