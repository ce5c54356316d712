/*
 * Supplies a device parameter that is never collected: getDeviceData always returns a Failure with
 * reason RESTRICTED, so no device value is read.
 */
package atd.t

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class RestrictedFailureParameter : getSDKReferenceNumber() {

    private fun restrictedFailure(): DeviceParameterResult.Failure {
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.RESTRICTED)
    }

    override fun getDeviceData(): DeviceParameterResult {
        return restrictedFailure()
    }
}
