/*
 * Holds a response's bank cards, each with number, status, default flag and owner id.
 */
package com.garvorix.bean

class BankCardBean : BaseBean() {
    var bankCards: ArrayList<Card>? = null

    class Card {
        var bankId = 0
        var cardNum = ""
        var cardStatus = 0
        var isDefault = 0
        var addTime = ""
        var timeZoneOffset = ""
        var userId = 0
    }
}
