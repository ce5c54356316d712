/*
 * Reports a device parameter that this build does not collect: getDeviceData returns a Failure
 * with reason UNSUPPORTED_OR_DEPRECATED instead of reading any value. The companion counters are
 * shared by all instances and are updated on every call, alongside the failure produced by
 * failure().
 */
package atd.v

import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class ChallengeStatusReceiver : getSDKReferenceNumber() {

    override fun getDeviceData(): DeviceParameterResult {
        val step = branchState + 45
        stepState = step % 128
        val result = failure()
        val next = branchState + 113
        stepState = next % 128
        return result
    }

    companion object {
        private var charKey = 0L

        // Counters whose values only decide which of the branches below is taken.
        private var stepState = 0
        private var branchState = 0

        init {
            branchState = 1
            initKey()
            ExpandableListView.getPackedPositionGroup(0L)
            val step = stepState + 79
            branchState = step % 128
            if (step % 2 == 0) {
                35 / 0
            }
        }

        private fun initKey() {
            charKey = 5710366601889116953L
        }

        /**
         * Builds a fresh Failure object on each call rather than reusing one.
         */
        private fun failure(): DeviceParameterResult.Failure {
            val result = DeviceParameterResult.Failure(
                DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED
            )
            val step = stepState + 37
            branchState = step % 128
            if (step % 2 == 0) {
                87 / 0
            }
            return result
        }
    }
}
