/*
 * Models a third-party payment answer about a fine. A Result record describes the payment attempt
 * and a FineInfo record describes the fine itself. Unlike the other pay answers, it extends
 * BaseBean directly, so it has no returnUrl, isVippsPaying or toPaymentResult.
 */
package com.garvorix.bean

class PayThirdResultBean : BaseBean() {
    /**
     * Both nested records default to null, so readers must null-check them before reading any
     * field.
     */
    var result: Result? = null
    var fineInfo: FineInfo? = null

    /**
     * Its strings default to "" and its numbers to 0.
     */
    class Result {
        var fineId: Int = 0
        var fineStatus: Int = 0
        var userId: Int = 0
        var payTime: String = ""
        var paymentResult: String = ""
        var reNum: String = ""
        var ip: String = ""
        var payWay: String = ""
        var orderNum: String = ""
        var isApp: String = ""
        var token: String = ""
        var cardNum: String = ""
        var fallBack: String = ""
        var chargeId: String = ""
        var lastChangeTime: String = ""
        var pspNum: String = ""
        var result: String = ""
    }

    class FineInfo {
        var appealed: Int = 0
        var fineId: Int = 0
        var fineStatus: Int = 0
        var parkingAmount: Int = 0
        var payWay: Int = 0
        var paymentAmount: Int = 0
        var tripId: Int = 0
        var userId: Int = 0
        var addTime: String = ""
        var appealInfo: String = ""
        var timeZoneOffset: String = ""
        var fineNum: String = ""
        var parkingTicket: String = ""
        var lastChangeTime: String = ""
        var currency: String = ""
        var failReason: String = ""
    }
}
