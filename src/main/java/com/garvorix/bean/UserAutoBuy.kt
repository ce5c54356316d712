/*
 * Holds auto-buy entries, each describing a card with price, discounted price and dates, plus an
 * optional nested recharge record whose status decides whether auto-buy is allowed.
 */
package com.garvorix.bean

class UserAutoBuy : BaseBean() {

    /**
     * Null when absent, which differs from an empty list.
     */
    var autoBuys: List<AutoBuysInfo>? = null

    class AutoBuysInfo {
        /** 自动购买id  */
        var aid: Int = 0
        var cityId: Int = 0
        var cityName: String = ""
        var cardId: Int = 0
        var cardName: String = ""
        var cardType: Int = 0
        /** 卡价格   */
        var cardAmount: Int = 0
        var cardStatus: Int = 0
        var cardDays: Int = 0
        var aStatus: Int = 0
        /** 自动购买时间   */
        var aTime: String = ""
        var cardInfo: String = ""
        /** 截止到什么时间  */
        var endDay: String = ""
        /** 折扣后现金  */
        var disPrice: Int = 0
        var reCharge: ReCharge? = null
        var feeNum = 0

        /**
         * canAutoBuy is true only for reStatus 1 or 4, so the default 0 gives false, and so does
         * any other value such as 2.
         */
        class ReCharge {
            var reId: Int = 0
            var userId: Int = 0
            var cardId: Int = 0
            var cardNum: String = ""
            var pspNum: String = ""
            var reNum: String = ""
            var reStatus: Int = 0
            var reTime: String = ""

            /**
             * reStatus 为 1 或 4 时可以自动购买
             */
            val canAutoBuy: Boolean
                get() = reStatus == 4 || reStatus == 1
        }

    }
}
