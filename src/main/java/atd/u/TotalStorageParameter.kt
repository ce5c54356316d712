/*
 * Reports the total size in bytes of the filesystem holding the data directory, read through
 * StatFs and returned as a LongValue success.
 */
package atd.u

import android.os.Environment
import android.os.StatFs
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class TotalStorageParameter : getSDKReferenceNumber() {

    override fun getDeviceData(): DeviceParameterResult {
        return DeviceParameterResult.Success.LongValue(readTotalBytes())
    }

    private fun readTotalBytes(): Long {
        // A new StatFs is built on each call, so the total reflects the filesystem when the
        // parameter is queried.
        val statFs = StatFs(Environment.getDataDirectory().path)

        return statFs.totalBytes
    }
}
