// Stand-in for the adyen-3ds2 internal that the copies' device parameters parse a setting's value with (not in the served 2.2.8 jar; the names are the decompiler's): "1"/"true" and "0"/"false" as booleans.
package com.adyen.threeds2.internal.deviceinfo.parameter

object getSDKTransactionID {

    @JvmStatic
    fun getSDKReferenceNumber(value: String?): Boolean? = when (value?.trim()?.lowercase()) {
        "1", "true" -> true
        "0", "false" -> false
        else -> null
    }
}

/** The same reading as an extension on the value. */
fun String.getSDKReferenceNumber(): Boolean? = getSDKTransactionID.getSDKReferenceNumber(this)
