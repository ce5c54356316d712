/*
 * Wraps a single recharge record. The record stays null when the response has none.
 */
package com.garvorix.bean

class ChargeBean : BaseBean() {
    var recharge: RechargeBean? = null

    class RechargeBean {
        var reId = 0

        var userId = 0

        var cardId = 0

        var reNum = ""

        var reMon = ""

        var pspNum = ""

        var reTime = ""

        var reStatus = 0

        var totalMon = ""
    }

}
