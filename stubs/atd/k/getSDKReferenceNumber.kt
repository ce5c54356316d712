// Stand-in for the adyen-3ds2 internal base of the display-metric parameters in the atd.k copy (not in the served 2.2.8 jar; the name is the decompiler's): a parameter that reads the display metrics.
package atd.k

import android.app.Application
import android.util.DisplayMetrics

abstract class getSDKReferenceNumber(private val application: Application) :
    com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber() {

    protected fun cs_(): DisplayMetrics = application.resources.displayMetrics
}
