/*
 * Reports the string read by ApplicationDataReader for the given Application, wrapped as a
 * string-valued successful DeviceParameterResult. getDeviceData delegates to buildInfoString,
 * which builds a reader from the application and the SdkSettings singleton. The companion's
 * flowSeed and flowState only drive parity checks around that call.
 */
package atd.parameters

import android.app.Application
import android.view.ViewConfiguration

import atd.config.SdkSettings
import atd.core.ApplicationDataReader

import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

internal class ApplicationInfo(private val application: Application) : getSDKReferenceNumber() {

    override fun getDeviceData(): DeviceParameterResult {
        // flowSeed is set only once, to 74 (flowState 1 + 73), in the companion init, so counter
        // is always 121. That is odd, so the throwing branch is never taken and the second
        // buildInfoString call supplies the result.
        val counter = flowSeed + 47
        flowState = counter % 128
        if (counter % 2 == 0) {
            val boxed: DeviceParameterResult = buildInfoString()
            throw NullPointerException()
        }
        return buildInfoString()
    }

    private fun buildInfoString(): DeviceParameterResult.Success.StringValue {
        val currentApplication = application
        val settings = SdkSettings.getInstance()
        val value = DeviceParameterResult.Success.StringValue(
            ApplicationDataReader(currentApplication, settings).getDeviceData()
        )
        // Only flowState changes here (143 % 128 = 15); flowSeed keeps 74, so every call sees the
        // same counters.
        val counter = flowSeed + 69
        flowState = counter % 128
        val parity = counter % 2
        return value
    }

    class InitMarker private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {
        private var flowState = 1
        private var keySeed = 0L
        private var flowSeed = 0

        init {
            initKeySeed()
            ViewConfiguration.getKeyRepeatDelay()
            InitMarker(0)
            val counter = flowState + 73
            flowSeed = counter % 128
            val parity = counter % 2
        }

        private fun initKeySeed() {
            keySeed = 324328202994123875L
        }
    }
}
