/*
 * Two values in declared order, so VIPPS has ordinal 0 and ADYEN ordinal 1.
 */
package com.garvorix.bean

//渠道类型
enum class PaymentType {
    VIPPS,
    ADYEN;
}
