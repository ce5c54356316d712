/*
 * Mutable pair of a phone number and a long spendTime.
 */
package com.garvorix.bean

data class PhoneVerCode(// 手机号
    var phoneNum: String,
    var spendTime: Long
)
