/*
 * Reports Build.DEVICE as a DeviceParameterResult. getDeviceData and buildDevice take turns
 * writing counter and lastIndex, each computed from the other, and getDeviceData returns the
 * wrapped value only when its final sum is odd. Starting from the odd lastIndex that init leaves,
 * counter ends each step even and lastIndex odd, so that test passes.
 */
package atd.buildinfo

import android.os.Build
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class BuildDeviceParameter : getSDKReferenceNumber() {
    override fun getDeviceData(): DeviceParameterResult {
        // On the first call after init, lastIndex 83 gives i 162 and counter 34. buildDevice then
        // moves lastIndex to 17 and counter to 88, so next is 95, which is odd, and output is
        // returned.
        val `i` = lastIndex + 79
        counter = `i` % 128
        `i` % 2
        val `output`: DeviceParameterResult = buildDevice()
        val next = counter + 7
        lastIndex = next % 128
        return if (next % 2 != 0) {
            `output`
        } else {
            throw NullPointerException()
        }
    }

    companion object {

        // Rolling counters; their parity decides which branches throw.
        private
        var `lastIndex` = 1

        private
        var `counter` = 0

        private
        val DEVICE = charArrayOf('\ucceb', '\uccea', '\uccee', '\ucc9f')

        private
        val DEVICE_KEY = '\uf946'

        /**
         * Sets lastIndex to 83 when the companion loads. 83 is odd, so the block inside the test
         * is skipped.
         */
        init {
            ViewConfiguration.getTouchSlop()
            ViewConfiguration.getPressedStateDuration()
            val i = counter + 83
            lastIndex = i % 128
            if (i % 2 == 0) {
                val unused = 14 / 0
            }
        }

        private
        fun `buildDevice`(): DeviceParameterResult.Success.StringValue {
            // The even counter from getDeviceData makes lastIndex odd here, and the odd lastIndex
            // makes counter even again at the end.
            val i = counter + 111
            lastIndex = i % 128
            i % 2
            val `output` = DeviceParameterResult.Success.StringValue(Build.DEVICE)
            val next = lastIndex + 71
            counter = next % 128
            next % 2
            return `output`
        }
    }
}
