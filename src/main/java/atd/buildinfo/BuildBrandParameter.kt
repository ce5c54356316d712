/*
 * Reports the device's Build.BRAND string as a DeviceParameterResult via getDeviceData, which
 * calls buildBrand and updates lastIndex before and after. Only lastIndex is written. counter is
 * read but never assigned in this class, so it stays 0 and every parity test sees the same
 * numbers.
 */
package atd.buildinfo

import android.os.Build
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class BuildBrandParameter : getSDKReferenceNumber() {
    override fun getDeviceData(): DeviceParameterResult {
        // With counter fixed at 0, i is always 27. That is odd, so the else branch runs and
        // buildBrand supplies the result.
        var i = counter + 27
        lastIndex = i % 128
        val `output`: DeviceParameterResult
        if (i % 2 == 0) {
            `output` = buildBrand()
            val unused = 65 / 0
        } else {
            `output` = buildBrand()
        }
        // Leaves lastIndex at 99 after each call, since counter is still 0.
        `i` = counter + 99
        lastIndex = `i` % 128
        `i` % 2
        return `output`
    }

    companion object {

        private
        val BRAND = intArrayOf(273473923, -466222575, 120301170, 510704567, 1235746295, 1493240907, -478348056, 814732317, -1140710099, 1159876059, 1476088476, -946433369, -801406399, -1602864131, -1385873790, -565793393, 897054107, -2093294955)

        // Rolling counters; their parity decides which branches throw.
        private
        var `lastIndex` = 1

        private
        var `counter` = 0

        /**
         * Runs once when the companion loads. i is 125, which is odd, so the block inside the test
         * is skipped and lastIndex becomes 125.
         */
        init {
            ViewConfiguration.getScrollBarFadeDuration()
            val i = counter + 125
            lastIndex = i % 128
            if (i % 2 == 0) {
                val unused = 27 / 0
            }
        }

        private
        fun `buildBrand`(): DeviceParameterResult.Success.StringValue {
            // lastIndex passes through 121 and then 13 here. Neither value is read before
            // getDeviceData overwrites it.
            val i = counter + 121
            lastIndex = i % 128
            i % 2
            val `output` = DeviceParameterResult.Success.StringValue(Build.BRAND)
            val next = counter + 13
            lastIndex = next % 128
            next % 2
            return `output`
        }
    }
}
