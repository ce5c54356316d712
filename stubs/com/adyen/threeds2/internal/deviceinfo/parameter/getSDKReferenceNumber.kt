// Stand-in for the adyen-3ds2 internal base of the device parameters in the atd/core/sdk copies (not in the served 2.2.8 jar; the name is the decompiler's): a parameter reads its device data.
package com.adyen.threeds2.internal.deviceinfo.parameter

abstract class getSDKReferenceNumber {

    abstract fun getDeviceData(): DeviceParameterResult
}
