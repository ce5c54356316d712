/*
 * Reports the network country ISO code from TelephonyManager. Only values exactly two characters
 * long are returned as Success; anything else gives a NULL_OR_BLANK failure. The static branch
 * counters in the companion are stepped along the way and are shared by all instances.
 */
package threeds.telephony

import android.app.Application
import android.graphics.Color
import android.view.View

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class NetworkCountryIso(application: Application) : TelephonyParameter(application) {
    override fun getDeviceData(): DeviceParameterResult {
        val manager = getTelephonyManager()
        if (manager != null) {
            val start = branchSeed + 69
            branchState = start % 128
            start % 2
            var networkCountryIso: String? = manager.networkCountryIso
            if (networkCountryIso != null) {
                // The length check is the only check on the value. "us" passes, while "usa" is set
                // to null and ends in failure.
                if (networkCountryIso.length == 2) {
                    // All three steps start from one snapshot of state, so the later writes to
                    // branchSeed overwrite the earlier ones.
                    val first = branchSeed + 61
                    val state = first % 128
                    branchState = state
                    first % 2
                    val second = state + 105
                    branchSeed = second % 128
                    second % 2
                    val third = state + 21
                    branchSeed = third % 128
                    if (third % 2 == 0) {
                        throw NullPointerException()
                    }
                } else {
                    networkCountryIso = null
                }
                // This second null check catches values nulled by the length rule above.
                if (networkCountryIso != null) {
                    val check = branchState + 107
                    branchSeed = check % 128
                    if (check % 2 == 0) {
                        val value: DeviceParameterResult = DeviceParameterResult.Success.StringValue(networkCountryIso)
                        80 / 0
                        return value
                    }
                    return DeviceParameterResult.Success.StringValue(networkCountryIso)
                }
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        private var decodeChars: CharArray? = null

        // Opaque branch counters
        private var branchSeed = 1
        /**
         * Set by initDecodeState during class init.
         */
        private var decodeKey = '\u0000'
        private var branchState = 0

        /**
         * initDecodeState runs first, so decodeChars and decodeKey are set before the counters
         * move.
         */
        init {
            initDecodeState()
            View.combineMeasuredStates(0, 0)
            Color.red(0)
            val start = branchSeed + 31
            branchState = start % 128
            if (start % 2 != 0) {
                throw NullPointerException()
            }
        }

        internal fun initDecodeState() {
            decodeChars = charArrayOf()
            decodeKey = '\uf946'
        }
    }
}
