/*
 * Reports how many phones or modems the device has as an integer: activeModemCount on API 30 (R)
 * and later, phoneCount before that.
 */
package atd.telephony

import android.app.Application
import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

/**
 * Collects the [android.telephony.TelephonyManager.getActiveModemCount] or [android.telephony.TelephonyManager.getPhoneCount] number.
 */
class PhoneCountParameter private constructor(
    application: Application,
    sdkAppID: getDeviceData
) : TelephonyDeviceParameter(application, sdkAppID) {

    /**
     * The public constructor passes getSDKAppID(application) to the private one, which forwards it
     * to the parent.
     */
    constructor(application: Application) : this(
        application,
        getSDKAppID(application)
    )

    override val deviceData: DeviceParameterResult
        get() = telephonyManager()
            ?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) it.activeModemCount else it.phoneCount }
            ?.takeIf { it in (0..5) }
            ?.let { DeviceParameterResult.Success.IntValue(it) }
            ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)

    companion object
}
