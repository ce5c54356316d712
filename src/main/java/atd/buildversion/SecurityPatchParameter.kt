/*
 * Reports Build.VERSION.SECURITY_PATCH as a string device parameter through getDeviceData. Each
 * call feeds stepCounter back into seedCounter, so the counters move from one call to the next.
 */
package atd.buildversion

import android.os.Build
import android.text.TextUtils
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SecurityPatchParameter : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber() {
    public override fun getDeviceData(): DeviceParameterResult {
        val i = seedCounter + 99
        stepCounter = i % 128
        val value = DeviceParameterResult.Success.StringValue(Build.VERSION.SECURITY_PATCH)
        // Trace: init leaves seedCounter at 21. The first call sets stepCounter to 120 and
        // seedCounter to 241 % 128 = 113, so the next call starts from 113 and gives stepCounter
        // 84.
        val j = stepCounter + 121
        seedCounter = j % 128
        return value
    }

    class Placeholder private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {
        // Counters that select between code paths
        private var tableChar = '\u0000'
        private var tableKey = 0L
        private var stepCounter = 0
        private var tableSeed = 0
        private var seedCounter = 0

        init {
            seedCounter = 1
            initTables()
            TextUtils.indexOf("", '0', 0, 0)
            ViewConfiguration.getKeyRepeatTimeout()
            Placeholder(0)
            val i = stepCounter + 21
            seedCounter = i % 128
        }

        @JvmStatic
        internal fun initTables() {
            tableKey = -4201337076207898698L
            tableSeed = 1458778038
            tableChar = '\u8669'
        }
    }
}
