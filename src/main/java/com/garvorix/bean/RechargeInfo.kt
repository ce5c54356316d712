/*
 * Groups an optional recharge card record and an optional country record, both null until they are
 * set. CardInfo holds the card's amounts, dates, status and owner fields as plain values, and
 * Country holds name, key and type strings.
 */
package com.garvorix.bean

class RechargeInfo : BaseBean() {
    var cardInfo: CardInfo? = null
    var country: Country? = null

    class CardInfo {
        var addTime = ""
        var cardAmount: Int = 0
        var cardId: Int = 0
        var disPrice: Int = 0
        var feeNum: Int = 0
        var cardInfo = ""
        var cardName = ""
        var cStatus: Int = 0
        var cardType: Int = 0
        var startDay = ""
        var endDay = ""
        var useEndTime = ""
        var userId: Int = 0
        var cityName = ""
    }

    class Country {
        var countryName = ""
        var inKey = ""
        var monType = ""
    }
}
