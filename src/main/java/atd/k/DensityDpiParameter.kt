/*
 * Reports the screen density in dots per inch from the application's current resource
 * configuration as a device parameter result. A non-negative value gives an integer success, and
 * anything else gives a null-or-blank failure. The two counters live in the companion object, so
 * every instance shares them. Each getDeviceData call rewrites them, and the modulo keeps each one
 * in 0 to 127.
 */
package atd.k

import android.app.Application
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class DensityDpiParameter(private val application: Application) : getSDKReferenceNumber() {
    private companion object {

        //region Obfuscated class members
        private var seed = 0L
        private var transactionCounter = 1
        private var referenceCounter = 0

        init {
            setSeed()
            ViewConfiguration.getKeyRepeatTimeout()
            // With transactionCounter at 1, this sets referenceCounter to 66.
            referenceCounter = (transactionCounter + 65) % 128
        }

        private fun setSeed() {
            seed = 1257356235167516430L
        }
        //endregion
    }

    override fun getDeviceData(): DeviceParameterResult {
        referenceCounter = (transactionCounter + 109) % 128
        // A densityDpi of 0 passes the check and is reported, so only a negative value turns into
        // null and then into the failure result.
        val densityDpi = application.resources.configuration.densityDpi.takeIf {
            val isValid = it >= 0
            if (isValid) {
                transactionCounter = (referenceCounter + 61) % 128
            }
            isValid
        }

        return if (densityDpi == null) {
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        } else {
            val intValueofdensityDPi_Paramet = DeviceParameterResult.Success.IntValue(densityDpi)
            // On the first call, referenceCounter is 110 from the first line of this method, which
            // makes transactionCounter 121 here.
            transactionCounter = (referenceCounter + 11) % 128
            if ((referenceCounter + 11) % 2 == 0) {
                throw NullPointerException()
            }
            intValueofdensityDPi_Paramet
        }
    }
}
