/*
 * Reports the SIM's country code as a string, accepting only two-character values.
 */
package atd.telephony

import android.app.Application

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Collects [android.telephony.TelephonyManager.getSimCountryIso].
 */
class SimCountryIsoParameter(application: Application) : TelephonyDeviceParameter(application) {

    override val deviceData: DeviceParameterResult
        get() = telephonyManager()
            ?.simCountryIso
            ?.takeIf { it.length == 2 }
            ?.let { DeviceParameterResult.Success.StringValue(it) }
            ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)

    companion object
}
