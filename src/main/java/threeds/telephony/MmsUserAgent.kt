/*
 * Reports the SIM's MMS user agent from TelephonyManager as a string parameter. It returns
 * NULL_OR_BLANK when there is no manager or no value. The companion's static counters are stepped
 * on each call and at class load.
 */
package threeds.telephony

import android.app.Application

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class MmsUserAgent(application: Application) : TelephonyParameter(application) {
    override fun getDeviceData(): DeviceParameterResult {
        val start = branchState + 37
        branchSeed = start % 128
        start % 2
        val manager = getTelephonyManager()
        // A missing manager and a null user agent both fall through to the same NULL_OR_BLANK
        // failure.
        if (manager != null) {
            val mmsUserAgent: String? = manager.mmsUserAgent
            if (mmsUserAgent != null) {
                // This step runs only when a value is found, and it updates branchState for the
                // next call.
                val step = branchSeed + 25
                branchState = step % 128
                val parity = step % 2
                val value: DeviceParameterResult = DeviceParameterResult.Success.StringValue(mmsUserAgent)
                if (parity != 0) {
                    67 / 0
                }
                return value
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        // Opaque branch counters
        private var branchSeed = 1
        private var branchState = 0

        /**
         * Set to an empty array by initDecodeState during class init.
         */
        private var decodeChars: CharArray? = null

        init {
            initDecodeState()
            val start = branchSeed + 27
            branchState = start % 128
            if (start % 2 != 0) {
                throw NullPointerException()
            }
        }

        internal fun initDecodeState() {
            decodeChars = charArrayOf()
        }
    }
}
