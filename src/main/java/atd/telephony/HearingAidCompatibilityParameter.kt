/*
 * Reports whether the device's telephony service supports hearing aid compatibility as a boolean
 * result, or a NULL_OR_BLANK failure when no telephony manager is available.
 */
package atd.telephony

import android.app.Application

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Collects the [android.telephony.TelephonyManager.isHearingAidCompatibilitySupported] value.
 */
class HearingAidCompatibilityParameter(application: Application) : TelephonyDeviceParameter(application) {

    /**
     * The value is read again on every access, and a null telephonyManager() is the only way to
     * fail.
     */
    override val deviceData: DeviceParameterResult
        get() = telephonyManager()
            ?.let { DeviceParameterResult.Success.BooleanValue(it.isHearingAidCompatibilitySupported) }
            ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)

    companion object
}
