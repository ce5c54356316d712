// Stand-in for the adyen-3ds2 internal cipher state (decompiler names) that the copies' string decoders keep their counters in (not in the served 2.2.8 jar): plain fields; its transforms are not provided, so the decoders stay as they are and decode nothing.
package atd.az

class BuildConfig {
    @JvmField var index: Int = 0
    @JvmField var getDeviceData: Int = 0
    @JvmField var getSDKAppID: Int = 0
    @JvmField var getSDKTransactionID: Int = 0
    @JvmField var getSDKReferenceNumber: Int = 0
    @JvmField var getMessageVersion: Int = 0
    @JvmField var getSDKEphemeralPublicKey: Int = 0
    @JvmField var AuthenticationRequestParameters: Int = 0

    companion object {
        private fun notProvided(): Nothing =
            throw UnsupportedOperationException("the string decoders' transforms are not provided")

        @JvmStatic
        fun getSDKAppID(keys: IntArray): Unit = notProvided()

        @JvmStatic
        fun getSDKAppID(half: Int): Int = notProvided()
    }
}
