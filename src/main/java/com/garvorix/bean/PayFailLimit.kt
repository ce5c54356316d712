/*
 * Pairs the count of failed payments with the allowed limit.
 */
package com.garvorix.bean

class PayFailLimit {
    //支付失败次数
    var failNum = 0
    //限制的次数
    var totalNum = 0
}
