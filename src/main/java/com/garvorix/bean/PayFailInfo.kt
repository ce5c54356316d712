/*
 * Record of a user's failed payments. Helpers turn the stored offset into a TimeZone and judge the
 * last failure reason for the bank card prompt and retry.
 */
package com.garvorix.bean

import com.blankj.utilcode.util.StringUtils
import com.garvorix.payment.PaymentManager
import java.util.TimeZone

class PayFailInfo {
    var payFailNum = 0

    var lastPayTime = ""

    var lastFailReason = ""

    var timeZoneOffset = ""

    fun getPayTimeZone(): TimeZone {
        // Offsets may come with or without the GMT prefix: "+08:00" becomes "GMT+08:00", and
        // "GMT+08:00" is kept as it is.
        val lastStr = if (timeZoneOffset.startsWith("GMT")) {
            timeZoneOffset
        } else {
            "GMT$timeZoneOffset"
        }
        // Java's TimeZone falls back to GMT when the id cannot be parsed.
        return TimeZone.getTimeZone(lastStr)
    }

    //是否需要显示银行卡提示信息
    val isAvailableInfo: Boolean
        get() {
            // Shown only when at most one Adyen pay type is configured and the fail reason passes
            // the StringUtils.isEmpty check.
            return PaymentManager.adyenPayTypes.size <= 1 && StringUtils.isEmpty(lastFailReason).not()
        }

    //是否不可重试支付
    val isCannotRetry: Boolean
        get() {
            // These are case-insensitive substring checks, so "Refused: expired card" matches. Any
            // single phrase makes the payment non-retryable.
            return lastFailReason.contains("Expired Card", ignoreCase = true)
                    || lastFailReason.contains("Restricted Card", ignoreCase = true)
                    || lastFailReason.contains("Blocked Card", ignoreCase = true)
                    || lastFailReason.contains("Invalid Card Number", ignoreCase = true) ||
                    lastFailReason.contains("FRAUD", ignoreCase = true) ||
                    lastFailReason.contains("Stolen card", ignoreCase = true)
        }
}
