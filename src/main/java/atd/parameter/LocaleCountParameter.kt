/*
 * Reports how many locales the application's current configuration lists, as an integer device
 * parameter result. Every instance shares the companion's static counters, which the static
 * initializer seeds and each getDeviceData call advances modulo 128. Their parity decides whether
 * the call returns the count, returns an unsupported-or-deprecated failure, or throws.
 */
package atd.parameter

import android.app.Application
import android.os.Build
import android.widget.ExpandableListView

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class LocaleCountParameter(
    private val application: Application,
) : getSDKReferenceNumber() {
    companion object {
        private var tableEnabled = false
        private var flowCounter = 1
        private var charKey = 0
        private var charTable: CharArray? = null
        private var keyEnabled = false
        private var flowState = 0

        init {
            initStatics()
            ExpandableListView.getPackedPositionForGroup(0)
            Accessor(0)
            // With flowCounter starting at 1, next is 64, so flowState becomes 64 and the even
            // value lets class loading finish without throwing.
            val next = flowCounter + 63
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initStatics() {
            charTable = charArrayOf('\uFD30', '\uFD40', '\uFD3E', '\uFD43')
            charKey = -185467533
            keyEnabled = true
            tableEnabled = true
        }
    }

    override fun getDeviceData(): DeviceParameterResult {
        // The parity of the rolling state selects the path taken
        val entry = flowState + 77
        flowCounter = entry % 128
        if (entry % 2 == 0 && Build.VERSION.SDK_INT < 45) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        // The count is the size of the configuration's LocaleList.
        val value = DeviceParameterResult.Success.IntValue(application.resources.configuration.locales.size())
        // An odd flowCounter makes next even (13 gives 100), so the count is returned and
        // flowState stays even for the next call.
        val next = flowCounter + 87
        flowState = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    class Accessor private constructor() {
        constructor(unused: Byte) : this()
    }
}
