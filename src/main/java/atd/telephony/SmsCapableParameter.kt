/*
 * Reports whether the device is SMS capable as a boolean, or a NULL_OR_BLANK failure when
 * telephonyManager() yields null.
 */
package atd.telephony

import android.app.Application

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Collects the [android.telephony.TelephonyManager.isSmsCapable] value.
 */
class SmsCapableParameter(application: Application) : TelephonyDeviceParameter(application) {

    override val deviceData: DeviceParameterResult
        get() = telephonyManager()
            ?.let { DeviceParameterResult.Success.BooleanValue(it.isSmsCapable) }
            ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)

    companion object
}
