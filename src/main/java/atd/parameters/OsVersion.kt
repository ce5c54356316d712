/*
 * Reports Build.VERSION.RELEASE as a string-valued successful DeviceParameterResult. getDeviceData
 * calls releaseVersion, and the two share flowSeed and flowState. Each of these is updated from
 * the other by adding a constant and reducing modulo 128.
 */
package atd.parameters

import android.os.Build
import android.util.TypedValue
import android.view.View

import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

internal class OsVersion : getSDKReferenceNumber() {
    override fun getDeviceData(): DeviceParameterResult {
        // flowSeed starts at 1 and stays odd. releaseVersion leaves flowState even ((odd + 31) %
        // 128), and the closing step adds 45, so counter here is always even and the throwing
        // branch is skipped. For example, the first call gives 48, and flowSeed then becomes 32 +
        // 45 = 77.
        val counter = flowSeed + 47
        flowState = counter % 128
        if (counter % 2 != 0) {
            val boxed: DeviceParameterResult = releaseVersion()
            throw NullPointerException()
        }
        val value: DeviceParameterResult = releaseVersion()
        val closingCounter = flowState + 45
        flowSeed = closingCounter % 128
        val parity = closingCounter % 2
        return value
    }

    class InitMarker private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {
        private var seedValue: Int = 0
        private var flowSeed: Int = 1
        private var seedLong: Long = 0L
        private var seedChar: Char = '\u0000'
        private var flowState: Int = 0

        init {
            initSeeds()
            View.resolveSize(0, 0)
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
            InitMarker(0)
            // flowSeed is still 1 here, so counter is 2, which is even, and initialisation
            // completes.
            val counter = flowSeed + 1
            flowState = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initSeeds() {
            seedLong = -4201337076207898698L
            seedValue = 1458778038
            seedChar = '\u7ed3'
        }

        private fun releaseVersion(): DeviceParameterResult.Success.StringValue {
            // With flowSeed odd, counter is even (32 on the first call), so the else branch runs.
            // flowState + 95 is then odd (127 on the first call), so the closing branch is skipped
            // too.
            val counter = flowSeed + 31
            flowState = counter % 128
            val value: DeviceParameterResult.Success.StringValue
            if (counter % 2 != 0) {
                val release = Build.VERSION.RELEASE
                value = DeviceParameterResult.Success.StringValue(release)
                val quotient = 23 / 0
            } else {
                val release = Build.VERSION.RELEASE
                value = DeviceParameterResult.Success.StringValue(release)
            }
            val closingCounter = flowState + 95
            flowSeed = closingCounter % 128
            if (closingCounter % 2 == 0) {
                val quotient = 60 / 0
            }
            return value
        }
    }
}
