/*
 * Reports the device's Build.BOARD string as a DeviceParameterResult through getDeviceData, which
 * the getSDKReferenceNumber superclass declares. getDeviceData steps the shared companion counters
 * and then calls buildBoard, which wraps the value and steps them again. counter stays even and
 * lastIndex stays odd, so each parity test lands on the branch that returns the wrapped value.
 */
package atd.buildinfo

import android.os.Build
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class BuildBoardParameter : getSDKReferenceNumber() {
    /**
     * On the first call counter is 0, so i is 121. That is odd, so the else branch runs. Because
     * counter stays even, i stays odd on later calls too.
     */
    override fun getDeviceData(): DeviceParameterResult {
        val i = counter + 121
        lastIndex = i % 128
        val `output`: DeviceParameterResult
        if (i % 2 == 0) {
            `output` = buildBoard()
            val unused = 52 / 0
        } else {
            `output` = buildBoard()
        }
        return `output`
    }

    companion object {

        // Rolling counters; their parity decides which branches throw.
        private
        var `counter` = 0

        private
        var `lastIndex` = 1

        private
        val BOARD = charArrayOf('\u0039', '\ub33f', '\u66a2', '\u1a2f')

        private
        val BOARD_KEY = 4507726206026494735

        /**
         * Runs once when the companion loads and sets lastIndex to 51. getDeviceData overwrites
         * lastIndex before buildBoard reads it.
         */
        init {
            AndroidCharacter.getMirror('0')
            AndroidCharacter.getMirror('0')
            CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val i = counter + 51
            lastIndex = i % 128
            i % 2
        }

        private
        fun `buildBoard`(): DeviceParameterResult.Success.StringValue {
            // lastIndex is odd here, so both sums are even. For lastIndex 121, i is 204 and
            // counter becomes 76, then next is 228 and counter ends at 100.
            val i = lastIndex + 83
            counter = i % 128
            i % 2
            val `output` = DeviceParameterResult.Success.StringValue(Build.BOARD)
            val next = lastIndex + 107
            counter = next % 128
            next % 2
            return `output`
        }
    }
}
