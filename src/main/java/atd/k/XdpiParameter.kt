/*
 * Reports the display's horizontal dots per inch as a float device parameter, taken from the
 * inherited cs_() result. getDeviceData picks one of two when branches by parity, and both
 * branches call readXdpi, which wraps the xdpi value and has no failure result. The companion's
 * seedA and seedB are shared across instances. seedB is set once in init and is read by both
 * methods.
 */
package atd.k

import android.app.Application
import android.graphics.Color
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class XdpiParameter(application: Application) : getSDKReferenceNumber(application) {
    private companion object {

        //region Obfuscated class members
        private var seedA = 1
        private var seedB = 0
        private var glyphs = charArrayOf()
        private var glyphKey = '\u0000'

        init {
            initGlyphs()
            ViewConfiguration.getEdgeSlop()
            Color.alpha(0)
            // seedB becomes 66 here and is never reassigned afterwards, which fixes the parity of
            // every later check.
            seedB = (seedA + 65) % 128
            val parity = (seedA + 65) % 2
        }

        private fun initGlyphs() {
            glyphs = charArrayOf(
                    0xCCEF.toChar(),
                    0xCC9F.toChar(),
                    0xCCEA.toChar(),
                    0xCCED.toChar()
            )
            glyphKey = 0xF946.toChar()
        }
        //endregion
    }

    private fun readXdpi(): DeviceParameterResult.Success.FloatValue {
        seedA = (seedB + 85) % 128
        if ((seedB + 85) % 2 == 0) {
            DeviceParameterResult.Success.FloatValue(cs_().xdpi)
            throw NullPointerException()
        }
        return DeviceParameterResult.Success.FloatValue(cs_().xdpi)
    }

    override fun getDeviceData(): DeviceParameterResult {
        seedA = (seedB + 123) % 128
        // With seedB at 66 the sum is 189, which is odd, so the else branch runs; readXdpi's own
        // sum of 151 is odd as well, so it returns normally.
        val readXdpi: DeviceParameterResult.Success.FloatValue = when ((seedB + 123) % 2) {
            0 -> {
                val readXdpi = readXdpi()
                14 / 0
                readXdpi
            }
            else -> readXdpi()
        }
        return readXdpi
    }
}
