// Stand-in for the adyen-3ds2 internal base of the telephony parameters in the atd.telephony copy (not in the served 2.2.8 jar): a parameter read from the TelephonyManager.
package atd.telephony

import android.app.Application
import android.telephony.TelephonyManager
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

abstract class TelephonyDeviceParameter(
    application: Application,
    private val source: getDeviceData = getSDKAppID(application),
) {
    abstract val deviceData: DeviceParameterResult

    protected fun telephonyManager(): TelephonyManager? = source.telephonyManager()
}
