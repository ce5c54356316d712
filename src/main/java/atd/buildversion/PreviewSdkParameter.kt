/*
 * Reports Build.VERSION.PREVIEW_SDK_INT as an integer device parameter through the
 * getSDKReferenceNumber base class's getDeviceData hook, updating a companion counter on each
 * call.
 */
package atd.buildversion

import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.widget.ExpandableListView

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class PreviewSdkParameter : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber() {
    public override fun getDeviceData(): DeviceParameterResult {
        // With seedCounter at 89 after init, stepCounter becomes 136 % 128 = 8. seedCounter is
        // never written here, so every call gives that same value.
        val i = seedCounter + 47
        stepCounter = i % 128
        return DeviceParameterResult.Success.IntValue(Build.VERSION.PREVIEW_SDK_INT)
    }

    class Placeholder private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {
        // Counters that select between code paths
        private var stepCounter = 0
        private var tableKey = 0L
        private var charTable: CharArray? = null
        private var seedCounter = 0

        init {
            seedCounter = 1
            initTables()
            Color.argb(0, 0, 0, 0)
            TypedValue.complexToFloat(0)
            ExpandableListView.getPackedPositionChild(0L)
            Placeholder(0)
            // stepCounter is still 0, so seedCounter becomes 89. That is odd, so the branch below
            // is skipped.
            val i = stepCounter + 89
            seedCounter = i % 128
            if (i % 2 == 0) {
                16 / 0
            }
        }

        @JvmStatic
        internal fun initTables() {
            charTable = charArrayOf()
            tableKey = -8494378904686635975L
        }
    }
}
