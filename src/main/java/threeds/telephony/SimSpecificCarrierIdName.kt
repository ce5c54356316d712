/*
 * Reports the SIM-specific carrier ID name from TelephonyManager. The result is
 * UNSUPPORTED_OR_DEPRECATED below API 29 and NULL_OR_BLANK when there is no manager or no name.
 * The static counters are stepped on each call.
 */
package threeds.telephony

import android.app.Application
import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SimSpecificCarrierIdName(application: Application) : TelephonyParameter(application) {
    override fun getDeviceData(): DeviceParameterResult {
        // TelephonyManager.getSimSpecificCarrierIdName first appeared in API 29. Older devices are
        // therefore reported as unsupported rather than blank.
        if (Build.VERSION.SDK_INT < 29) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        val manager = getTelephonyManager()
        if (manager != null) {
            // This check runs only when a manager exists. The parity of branchSeed + 97 decides
            // whether the lookup goes ahead.
            val start = branchSeed + 97
            branchState = start % 128
            if (start % 2 != 0) {
                manager.simSpecificCarrierIdName
                throw NullPointerException()
            }
            val simSpecificCarrierIdName: CharSequence? = manager.simSpecificCarrierIdName
            if (simSpecificCarrierIdName != null) {
                // The platform returns a CharSequence, so it is copied into a String for
                // StringValue.
                val text = simSpecificCarrierIdName.toString()
                val step = branchSeed + 31
                branchState = step % 128
                step % 2
                return DeviceParameterResult.Success.StringValue(text)
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        private var decodeChars: CharArray? = null

        // Opaque branch counters
        private var branchSeed = 1
        private var branchState = 0

        /**
         * initDecodeState sets decodeChars before the counter moves.
         */
        init {
            initDecodeState()
            val start = branchSeed + 59
            branchState = start % 128
            start % 2
        }

        internal fun initDecodeState() {
            decodeChars = charArrayOf()
        }
    }
}
