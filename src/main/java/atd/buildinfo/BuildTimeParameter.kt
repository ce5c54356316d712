/*
 * Reports Build.TIME, the build timestamp, as a LongValue rather than a string. getDeviceData
 * advances lastIndex, calls buildTime, then advances lastIndex again. buildTime is the only writer
 * of counter, and it returns only when its final sum is even.
 */
package atd.buildinfo

import android.os.Build
import android.text.TextUtils
import android.util.TypedValue

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class BuildTimeParameter : getSDKReferenceNumber() {
    override fun getDeviceData(): DeviceParameterResult {
        // counter is 0 on the first call, so lastIndex becomes 35 before buildTime takes over.
        var i = counter + 35
        lastIndex = i % 128
        i % 2
        val `output`: DeviceParameterResult = buildTime()
        // Adds to counter, not lastIndex. With counter at 28 after the first buildTime, this
        // leaves lastIndex at 71.
        `i` = counter + 43
        lastIndex = `i` % 128
        `i` % 2
        return `output`
    }

    companion object {

        // Rolling counters; their parity decides which branches throw.
        private
        var `lastIndex` = 1

        private
        var `counter` = 0

        private
        val TIME_KEY = -4201337076207898698

        private
        val TIME_SEED = 1458778038

        private
        val TIME_CHAR = '\ubed5'

        /**
         * i is 121 on load. That is odd, so the block is skipped and lastIndex starts at 121.
         */
        init {
            TypedValue.complexToFloat(0)
            TextUtils.lastIndexOf("", '0')
            val i = counter + 121
            lastIndex = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        private
        fun `buildTime`(): DeviceParameterResult.Success.LongValue {
            // counter is always even, so lastIndex is odd after this line and next is even. For
            // counter 0, lastIndex is 107, next is 156 and counter becomes 28.
            val i = counter + 107
            lastIndex = i % 128
            i % 2
            val `output` = DeviceParameterResult.Success.LongValue(Build.TIME)
            val next = lastIndex + 49
            counter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return `output`
        }
    }
}
