/*
 * Reports the device's Build.VERSION.CODENAME as a string device parameter through the
 * getDeviceData hook of the getSDKReferenceNumber base class. getDeviceData and its private helper
 * add constants to seedCounter, store the sum mod 128 in stepCounter, and let the sum's parity
 * choose a branch. seedCounter is fixed once by the companion's static init.
 */
package atd.buildversion

import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.View

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class CodenameParameter : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber() {
    private fun codename(): DeviceParameterResult.Success.StringValue {
        val i = seedCounter + 25
        stepCounter = i % 128
        val value = DeviceParameterResult.Success.StringValue(Build.VERSION.CODENAME)
        val j = seedCounter + 79
        stepCounter = j % 128
        return value
    }

    public override fun getDeviceData(): DeviceParameterResult {
        // getDeviceData never writes seedCounter, so every call computes the same i.
        val i = seedCounter + 55
        stepCounter = i % 128
        val value: DeviceParameterResult.Success.StringValue
        // With seedCounter at 101 after init, i is 156, which is even, so the else branch runs.
        // Both branches return codename()'s value.
        if (i % 2 != 0) {
            value = codename()
            85 / 0
        } else {
            value = codename()
        }
        val j = seedCounter + 93
        stepCounter = j % 128
        return value
    }

    class Placeholder private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {
        // Counters that select between code paths
        private var stepCounter = 0
        private var charTable: CharArray? = null
        private var tableKey = 0L
        private var seedCounter = 0

        init {
            // This 1 does not last: the end of init sets seedCounter to (0 + 101) % 128 = 101,
            // because stepCounter is still 0 at that point.
            seedCounter = 1
            initTables()
            TextUtils.indexOf("", '0', 0)
            View.resolveSize(0, 0)
            SystemClock.elapsedRealtime()
            Placeholder(0)
            val i = stepCounter + 101
            seedCounter = i % 128
        }

        @JvmStatic
        internal fun initTables() {
            charTable = charArrayOf()
            tableKey = -6654828015282142307L
        }
    }
}
