/*
 * Records when an SMS code went to a phone number and derives the seconds left before a resend.
 */
package com.garvorix.bean

import com.garvorix.manager.CityInfoManager

/**
 * Elapsed milliseconds are cut to whole seconds. For example, interval 60 and 15500 ms elapsed
 * gives 45, and the result never drops below 0.
 */
data class PhoneSendCode(val phoneNum: String, val timeMillis: Long) {
    /**
     * 计算短信接口重发剩余时间
     */
    val sendTime: Int
        get() = (CityInfoManager.getSendSmsInterval() - (System.currentTimeMillis() - timeMillis)
            .div(1000).toInt()).coerceAtLeast(0)

}
