/*
 * Reports Build.USER as a DeviceParameterResult. Unlike its siblings, counter starts at 1 and
 * lastIndex at 0. getDeviceData sets lastIndex from counter, while buildUser and the follow-up
 * step set counter from lastIndex, and the value is returned only where each tested sum comes out
 * as the code requires. counter stays odd and lastIndex even, so each test lands on the returning
 * side.
 */
package atd.buildinfo

import android.os.Build
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class BuildUserParameter : getSDKReferenceNumber() {
    override fun getDeviceData(): DeviceParameterResult {
        // After init counter is still 1, so i is 58. That is even, so the else branch runs.
        var i = counter + 57
        lastIndex = i % 128
        if (i % 2 != 0) {
            buildUser()
            throw (NullPointerException())
        } else {
            val `output`: DeviceParameterResult = buildUser()
            // For lastIndex 58, i is 75 and counter becomes 75. That is odd, so output is
            // returned.
            `i` = lastIndex + 17
            counter = `i` % 128
            if (`i` % 2 == 0) {
                throw NullPointerException()
            }
            return `output`
        }
    }

    companion object {

        // Rolling counters; their parity decides which branches throw.
        private
        var counter = 1

        private
        var `lastIndex` = 0

        private
        val USER = intArrayOf(-1009559849, -1368317370, -767662358, -957330347, -763233185, -1124098263, 1783826664, -463956112, -1121606836, -1114345354, -839307872, 62701125, 915825477, 711724648, -745714176, -862422288, -637128122, -2058574747)

        /**
         * counter 1 plus 103 is 104, which is even, so the block is skipped and lastIndex starts
         * at 104. getDeviceData overwrites lastIndex before reading it.
         */
        init {
            ViewConfiguration.getGlobalActionKeyTimeout()
            val i = counter + 103
            lastIndex = i % 128
            if (i % 2 != 0) {
                val unused = 39 / 0
            }
        }

        private
        fun `buildUser`(): DeviceParameterResult.Success.StringValue {
            // buildUser writes counter twice, and only the second value, lastIndex plus 81, is
            // kept. For lastIndex 58 that is 139, so counter becomes 11, which is odd, and the
            // value is returned.
            val i = lastIndex + 43
            counter = i % 128
            i % 2
            val `output` = DeviceParameterResult.Success.StringValue(Build.USER)
            val next = lastIndex + 81
            counter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return `output`
        }
    }
}
