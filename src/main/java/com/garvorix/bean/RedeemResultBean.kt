/*
 * Carries the card returned by a redeem request, with its dates, usage counts, amounts and status
 * as plain fields.
 */
package com.garvorix.bean

class RedeemResultBean : BaseBean() {
    /**
     * Stays null until a card is set, so readers must check it before use.
     */
    var cardInfo: CardInfo? = null

    class CardInfo {
        var cardId: Int = 0
        var addTime: String = ""
        var startDay: String = ""
        var endDay: String = ""
        var cardTime: String = ""
        var cardDays: Int = 0
        var useNum: Int = 0
        var cardType: Int = 0
        var feeNum: Int = 0
        var userId: Long = 0
        var reId: Int = 0
        var cityId: Int = 0
        var reCredits: Int = 0
        var cardAmount: Int = 0
        var cardStatus: Int = 0//1初始化，3充值中 5充值成功 7充值失败
        var totalMin: Int = 0
        /**
         * This string field on the card is separate from the outer cardInfo property.
         */
        var cardInfo: String = ""
        var timeZoneOffset: String = ""
        var oldMobileType: String = ""
        var mobileType: String = ""
        var redeemCode: String = ""
        var exInfo: String = ""
        var innerCode: String = ""
        var cardName: String = ""
    }
}
