// Stand-in for the adyen-3ds2 internal base of the telephony parameters in the threeds.telephony copy (not in the served 2.2.8 jar): a parameter read from the system TelephonyManager.
package threeds.telephony

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

abstract class TelephonyParameter(private val application: Application) : getSDKReferenceNumber() {

    protected fun getTelephonyManager(): TelephonyManager? =
        application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
}
