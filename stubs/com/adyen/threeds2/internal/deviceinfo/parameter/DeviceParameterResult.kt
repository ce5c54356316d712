// Stand-in for the adyen-3ds2 internal DeviceParameterResult that the atd/core/sdk/threeds copies return (not in the served 2.2.8 jar): one device parameter's value, or why it has none.
package com.adyen.threeds2.internal.deviceinfo.parameter

sealed class DeviceParameterResult {

    sealed class Success : DeviceParameterResult() {
        data class StringValue(val value: String) : Success()
        data class BooleanValue(val value: Boolean) : Success()
        data class IntValue(val value: Int) : Success()
        data class LongValue(val value: Long) : Success()
        data class FloatValue(val value: Float) : Success()
        data class StringsListValue(val value: List<String>) : Success()
    }

    data class Failure(val reason: Reason) : DeviceParameterResult() {
        enum class Reason {
            MISSING_PERMISSION,
            NULL_OR_BLANK,
            RESTRICTED,
            UNSUPPORTED_OR_DEPRECATED,
        }
    }
}
