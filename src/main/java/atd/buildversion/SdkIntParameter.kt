/*
 * Reports Build.VERSION.SDK_INT as an integer device parameter through getDeviceData, which
 * delegates to a private helper. Both methods add constants to seedCounter and keep the sum mod
 * 128 in stepCounter, and the sum's parity selects a branch. seedCounter is set only by the
 * companion's static init.
 */
package atd.buildversion

import android.os.Build
import android.text.TextUtils
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SdkIntParameter : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber() {
    private fun sdkInt(): DeviceParameterResult.Success.IntValue {
        // With seedCounter at 88, i is 191, which is odd, so the early branch is skipped and
        // stepCounter ends at 213 % 128 = 85.
        val i = seedCounter + 103
        stepCounter = i % 128
        if (i % 2 == 0) {
            DeviceParameterResult.Success.IntValue(Build.VERSION.SDK_INT)
            throw NullPointerException()
        }
        val value = DeviceParameterResult.Success.IntValue(Build.VERSION.SDK_INT)
        val j = seedCounter + 125
        stepCounter = j % 128
        return value
    }

    public override fun getDeviceData(): DeviceParameterResult {
        val i = seedCounter + 73
        stepCounter = i % 128
        val value: DeviceParameterResult.Success.IntValue
        // With seedCounter at 88, i is 161, which is odd, so the else branch calls sdkInt().
        if (i % 2 == 0) {
            value = sdkInt()
            73 / 0
        } else {
            value = sdkInt()
        }
        return value
    }

    class Placeholder private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {
        // Counters that select between code paths
        private var tableChar = '\u0000'
        /**
         * This starts at 1, not 0, so init computes 1 + 87 = 88. That is even, which skips the
         * throw and leaves seedCounter at 88.
         */
        private var stepCounter = 1
        private var charTable: CharArray? = null
        private var seedCounter = 0

        init {
            initTables()
            TextUtils.indexOf("", "", 0, 0)
            ViewConfiguration.getMinimumFlingVelocity()
            Placeholder(0)
            val i = stepCounter + 87
            seedCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initTables() {
            charTable = charArrayOf()
            tableChar = '\uf946'
        }
    }
}
