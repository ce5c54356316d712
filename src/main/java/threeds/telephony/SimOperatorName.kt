/*
 * Reports the SIM operator name from TelephonyManager as a string parameter. It returns
 * NULL_OR_BLANK when there is no manager or no name. The companion's static counters are stepped
 * at the start of each call, again on the failure path, and once at class load.
 */
package threeds.telephony

import android.app.Application
import android.graphics.PointF
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SimOperatorName(application: Application) : TelephonyParameter(application) {
    override fun getDeviceData(): DeviceParameterResult {
        val start = branchSeed + 35
        branchState = start % 128
        // The parity of branchSeed + 35 decides whether the call goes on to the normal lookup
        // below.
        if (start % 2 != 0) {
            getTelephonyManager()
            throw NullPointerException()
        }
        val manager = getTelephonyManager()
        if (manager != null) {
            val simOperatorName: String? = manager.simOperatorName
            // Only null is rejected; a non-null name is returned unchanged.
            if (simOperatorName != null) {
                return DeviceParameterResult.Success.StringValue(simOperatorName)
            }
        }
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        // This counter step runs only on the failure path, before the failure is returned.
        val end = branchSeed + 15
        branchState = end % 128
        end % 2
        return failure
    }

    companion object {
        /**
         * decodeTable, decodeBase, decodeKey and decodeSalt are all set together in
         * initDecodeState.
         */
        private var decodeTable: ByteArray? = null
        private var decodeBase = 0

        // Opaque branch counters
        private var branchSeed = 1
        private var branchState = 0

        private var decodeKey = 0
        private var decodeSalt = 0

        /**
         * initDecodeState runs first, so the decode fields are set before the counters move.
         */
        init {
            initDecodeState()
            ViewConfiguration.getKeyRepeatTimeout()
            View.combineMeasuredStates(0, 0)
            PointF.length(0.0f, 0.0f)
            ViewConfiguration.getLongPressTimeout()
            Gravity.getAbsoluteGravity(0, 0)
            val start = branchSeed + 93
            branchState = start % 128
            if (start % 2 != 0) {
                throw NullPointerException()
            }
        }

        internal fun initDecodeState() {
            decodeKey = -339561443
            decodeSalt = -1568970013
            decodeBase = 1105692124
            decodeTable = byteArrayOf()
        }
    }
}
