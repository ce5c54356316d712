/*
 * Reports Build.HARDWARE as a DeviceParameterResult. getDeviceData and buildHardware alternately
 * derive lastIndex and counter from each other, and return only when each tested sum has the
 * required parity. Each call leaves counter even and lastIndex odd, which keeps both tests on the
 * returning side.
 */
package atd.buildinfo

import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class BuildHardwareParameter : getSDKReferenceNumber() {
    override fun getDeviceData(): DeviceParameterResult {
        // On the first call, counter 0 gives lastIndex 69. buildHardware then sets counter to 106
        // and lastIndex to 89 (217 mod 128). 89 plus 75 is 164, so counter becomes 36 and the even
        // test returns output.
        var i = counter + 69
        lastIndex = i % 128
        i % 2
        val `output`: DeviceParameterResult = buildHardware()
        `i` = lastIndex + 75
        counter = `i` % 128
        return if (`i` % 2 == 0) {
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
        val HARDWARE = charArrayOf('\u7848', '\u78d5', '\u78d9', '\u78d3')

        /**
         * counter is 0 here, so i is 39. That is odd, so nothing is thrown and lastIndex starts at
         * 39.
         */
        init {
            val i = counter + 39
            lastIndex = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        private
        fun `buildHardware`(): DeviceParameterResult.Success.StringValue {
            val i = lastIndex + 37
            counter = i % 128
            i % 2
            val `output` = DeviceParameterResult.Success.StringValue(Build.HARDWARE)
            // counter is even at this point, so next is odd and the value is returned.
            val next = counter + 111
            lastIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return `output`
        }
    }
}
