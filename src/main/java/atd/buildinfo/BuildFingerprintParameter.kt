/*
 * Reports Build.FINGERPRINT as a DeviceParameterResult. init seeds counter, then getDeviceData and
 * buildFingerprint alternate writing lastIndex and counter. buildFingerprint returns the wrapped
 * value only when counter plus 67 is odd, and every write keeps counter even, so that condition
 * holds.
 */
package atd.buildinfo

import android.os.Build
import android.text.TextUtils
import android.view.View

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class BuildFingerprintParameter : getSDKReferenceNumber() {
    override fun getDeviceData(): DeviceParameterResult {
        var i = counter + 97
        lastIndex = i % 128
        i % 2
        val `output`: DeviceParameterResult = buildFingerprint()
        // lastIndex is odd here, so counter stays even. For lastIndex 117 the sum is 172 and
        // counter becomes 44.
        `i` = lastIndex + 55
        counter = `i` % 128
        `i` % 2
        return `output`
    }

    companion object {

        private
        var tableKey = 1029304911

        // Rolling counters; their parity decides which branches throw.
        private
        var `lastIndex` = 1

        private
        var `counter` = 0

        /**
         * lastIndex starts at 1, so i is 50 and counter begins at 50.
         */
        init {
            TextUtils.indexOf("", '0', 0)
            View.MeasureSpec.makeMeasureSpec(0, 0)
            View.resolveSizeAndState(0, 0, 0)
            val i = lastIndex + 49
            counter = i % 128
            i % 2
        }

        private
        fun `buildFingerprint`(): DeviceParameterResult.Success.StringValue {
            // On the first call, counter 50 gives i 117. That is odd, so the block is skipped and
            // the value at the end is returned.
            val i = counter + 67
            lastIndex = i % 128
            if (i % 2 == 0) {
                DeviceParameterResult.Success.StringValue(Build.FINGERPRINT)
                throw NullPointerException()
            }
            return DeviceParameterResult.Success.StringValue(Build.FINGERPRINT)
        }
    }
}
