/*
 * Reports the SIM's specific carrier ID as an integer on API 29 (Q) and later, and the version
 * check picks the failure reason before the null check does.
 */
package atd.telephony

import android.app.Application
import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Collects [android.telephony.TelephonyManager.getSimSpecificCarrierId].
 */
class SimSpecificCarrierIdParameter(application: Application) : TelephonyDeviceParameter(application) {

    override val deviceData: DeviceParameterResult
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Older devices get UNSUPPORTED_OR_DEPRECATED without touching the telephony manager.
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        } else {
            telephonyManager()
                ?.let { DeviceParameterResult.Success.IntValue(it.simSpecificCarrierId) }
                ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }

    companion object
}
