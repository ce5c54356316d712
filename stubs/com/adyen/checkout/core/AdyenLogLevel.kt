// Stand-in for com.adyen.checkout.core.AdyenLogLevel (Adyen checkout-core 5.x, not served here): log levels, as android.util.Log numbers them.
package com.adyen.checkout.core

import android.util.Log

enum class AdyenLogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    ASSERT(Log.ASSERT),
    NONE(Int.MAX_VALUE),
}
