/*
 * Reports the SIM operator code from TelephonyManager. A value is accepted only if it has at most
 * six characters and isNumeric approves it; otherwise the result is NULL_OR_BLANK. isNumeric and
 * getDeviceData step the same static branch counters. Those counters therefore also decide where
 * isNumeric starts scanning.
 */
package threeds.telephony

import android.app.Application
import android.view.KeyEvent

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SimOperator(application: Application) : TelephonyParameter(application) {
    override fun getDeviceData(): DeviceParameterResult {
        val manager = getTelephonyManager()
        if (manager != null) {
            var simOperator: String? = manager.simOperator
            if (simOperator != null) {
                // Both checks must pass. For example, "310260" passes, while "3102601" fails on
                // length and "31A" fails the digit check.
                if (simOperator.length <= 6 && isNumeric(simOperator)) {
                    // Both steps start from one branchSeed snapshot, so only the second write to
                    // branchState remains.
                    val seed = branchSeed
                    val first = seed + 63
                    branchState = first % 128
                    first % 2
                    val second = seed + 65
                    branchState = second % 128
                    second % 2
                } else {
                    simOperator = null
                }
                // This second null check catches values nulled by the checks above.
                if (simOperator != null) {
                    return DeviceParameterResult.Success.StringValue(simOperator)
                }
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        private var decodeKey = 0
        private var secondaryFlag = false

        // Opaque branch counters
        private var branchSeed = 1
        private var branchState = 0

        private var decodeChars: CharArray? = null
        private var primaryFlag = false

        /**
         * initDecodeState sets the decode fields and both flags before the counters move.
         */
        init {
            initDecodeState()
            KeyEvent.getDeadChar(0, 0)
            val start = branchSeed + 43
            branchState = start % 128
            if (start % 2 != 0) {
                33 / 0
            }
        }

        // Checks that every character from the start index on is a digit.
        private fun isNumeric(text: String): Boolean {
            val start = branchSeed + 41
            branchState = start % 128
            // The parity of branchSeed + 41 picks the start index. With branchSeed 1 the sum is
            // 42, so the scan starts at 0. With an odd sum it starts at 1, so the first character
            // is not checked.
            var index = if (start % 2 != 0) 1 else 0
            while (index < text.length) {
                val step = branchSeed + 75
                branchState = step % 128
                step % 2
                // Returns on the first non-digit it finds. Character.isDigit also accepts
                // non-ASCII Unicode digits.
                if (!Character.isDigit(text[index])) {
                    val failed = branchSeed + 35
                    branchState = failed % 128
                    failed % 2
                    return false
                }
                index++
            }
            return true
        }

        internal fun initDecodeState() {
            decodeChars = charArrayOf()
            decodeKey = -185467460
            primaryFlag = true
            secondaryFlag = true
        }
    }
}
