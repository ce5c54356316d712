/*
 * Reports the display density as a float device parameter, read from the object that the inherited
 * cs_() returns. getDeviceData delegates to readDensity and has no failure branch, so a read
 * either yields a float success or propagates an exception. seedA and seedB live in the companion
 * object, so every instance shares them, and after init only seedB is reassigned.
 */
package atd.k

import android.app.Application
import android.util.TypedValue
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class DensityParameter(application: Application) : getSDKReferenceNumber(application) {
    private companion object {

        //region Obfuscated class members
        private var seedA = 1
        private var seedB = 0
        private var glyphs = charArrayOf()
        private var glyphKey = '\u0000'

        init {
            seedA = 1
            initGlyphs()
            ViewConfiguration.getMinimumFlingVelocity()
            TypedValue.complexToFloat(0)
            // Starting from seedB at 0, this leaves seedA at 13, and no code afterwards reassigns
            // seedA.
            seedA = (seedB + 13) % 128
            if ((seedB + 13) % 2 == 0) {
                0 / 0
            }
        }

        private fun initGlyphs() {
            glyphs = charArrayOf(
                    0xCCEF.toChar(),
                    0xCC9F.toChar(),
                    0xCCE8.toChar(),
                    0xCCED.toChar()
            )
            glyphKey = 0xF946.toChar()
        }
        //endregion
    }

    private fun readDensity(): DeviceParameterResult.Success.FloatValue {
        seedB = (seedA + 103) % 128
        // With seedA at 13 the sum is 116, which is even, so the call skips this block and returns
        // through the last line.
        if ((seedA + 103) % 2 != 0) {
            DeviceParameterResult.Success.FloatValue(cs_().density)
            throw NullPointerException()
        }
        return DeviceParameterResult.Success.FloatValue(cs_().density)
    }

    override fun getDeviceData(): DeviceParameterResult {
        seedB = (seedA + 89) % 128
        val readDensity: DeviceParameterResult = readDensity()
        seedB = (seedA + 13) % 128
        return readDensity
    }
}
