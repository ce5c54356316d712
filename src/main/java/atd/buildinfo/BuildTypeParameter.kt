/*
 * Reports Build.TYPE as a DeviceParameterResult. getDeviceData sets counter from lastIndex and
 * returns buildType only when that sum is even. buildType sets lastIndex from counter, returns the
 * wrapped value when its own sum is odd, and writes lastIndex again. Because lastIndex starts and
 * stays odd, counter stays even and both tests pick the returning branch.
 */
package atd.buildinfo

import android.os.Build
import android.text.TextUtils
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class BuildTypeParameter : getSDKReferenceNumber() {
    override fun getDeviceData(): DeviceParameterResult {
        // After init lastIndex is 73, so i is 112. That is even, so the else branch returns
        // buildType's result.
        val i = lastIndex + 39
        counter = i % 128
        if (i % 2 != 0) {
            buildType()
            throw (NullPointerException())
        } else {
            return buildType()
        }
    }

    companion object {

        // Rolling counters; their parity decides which branches throw.
        private
        var `lastIndex` = 1

        private
        var `counter` = 0

        private
        val TYPE = charArrayOf('\u0039', '\u817b', '\u022b', '\u83d9')

        private
        val TYPE_KEY = -6729052425674981045

        /**
         * i is 73 on load. That is odd, so the block is skipped and lastIndex is 73 when
         * getDeviceData first runs.
         */
        init {
            ViewConfiguration.getScrollBarSize()
            TextUtils.getOffsetAfter("", 0)
            ViewConfiguration.getScrollBarSize()
            val i = counter + 73
            lastIndex = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        private
        fun `buildType`(): DeviceParameterResult.Success.StringValue {
            // For counter 112, i is 213 and lastIndex becomes 85. That is odd, so the value is
            // built once, at the later line.
            val i = counter + 101
            lastIndex = i % 128
            if (i % 2 == 0) {
                DeviceParameterResult.Success.StringValue(Build.TYPE)
                throw NullPointerException()
            }
            val `output` = DeviceParameterResult.Success.StringValue(Build.TYPE)
            // counter 112 plus 13 leaves lastIndex at 125, which is odd and ready for the next
            // getDeviceData.
            val next = counter + 13
            lastIndex = next % 128
            next % 2
            return `output`
        }
    }
}
