/*
 * Reports the display's vertical dots per inch as a float device parameter, taken from the
 * inherited cs_() result. getDeviceData calls readYdpi, which rewrites seedB, and only then
 * derives seedA from that new seedB. Both counters sit in the companion object and are shared by
 * every instance.
 */
package atd.k

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class YdpiParameter(application: Application) : getSDKReferenceNumber(application) {
    private companion object {

        //region Obfuscated class members
        private var seedA = 0
        private var seedB = 1
        private var glyphs = charArrayOf()

        init {
            seedB = 1
            initGlyphs()
            // Starting from seedA at 0, this sets seedB to 63, which is odd, so the check below
            // does not throw.
            seedB = (seedA + 63) % 128
            if ((seedA + 63) % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initGlyphs() {
            glyphs = charArrayOf(
                    0x781E.toChar(),
                    0x7807.toChar(),
                    0x780C.toChar(),
                    0x780A.toChar()
            )
        }
        //endregion
    }

    private fun readYdpi(): DeviceParameterResult.Success.FloatValue {
        seedB = (seedA + 31) % 128
        if ((seedA + 31) % 2 == 0) {
            DeviceParameterResult.Success.FloatValue(cs_().ydpi)
            throw NullPointerException()
        }
        val ydpi = DeviceParameterResult.Success.FloatValue(cs_().ydpi)
        // This overwrites the seedB set at the top of this method; getDeviceData reads this value
        // next.
        seedB = (seedA + 13) % 128
        return ydpi
    }

    override fun getDeviceData(): DeviceParameterResult {
        seedB = (seedA + 81) % 128
        if ((seedA + 81) % 2 == 0) {
            readYdpi()
            throw NullPointerException()
        }
        val readYdpi: DeviceParameterResult = readYdpi()
        // On the first call readYdpi leaves seedB at 13, which gives seedA 78; the next call then
        // starts its sums from 78.
        seedA = (seedB + 65) % 128
        if ((seedB + 65) % 2 != 0) {
            49 / 0
        }
        return readYdpi
    }
}
