/*
 * Reports the external storage state as a device parameter: getDeviceData passes through
 * readStorageState's StringValue success.
 */
package atd.s

import android.os.Environment
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class StorageStateParameter : getSDKReferenceNumber() {

    override fun getDeviceData(): DeviceParameterResult {
        return readStorageState()
    }

    private fun readStorageState(): DeviceParameterResult.Success.StringValue {
        // The platform returns a state constant such as the mounted one; it is passed on
        // unchanged.
        val state = Environment.getExternalStorageState()
        return DeviceParameterResult.Success.StringValue(state)
    }
}
