// Stand-in for the adyen-3ds2 internal error codes that the atd.devicedata copy reports (not in the served 2.2.8 jar).
package atd.errors

enum class ErrorCode {
    DEVICE_DATA_FAILURE,
}
