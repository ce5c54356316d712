/*
 * Holds one order-detail result with three optional sections: a list of group day-pass orders, one
 * monthly trip order and one recharge record. Each section starts null, and every scalar field
 * starts at zero or an empty string, so unset fields read as defaults rather than nulls. The
 * nested classes are plain mutable holders with no behaviour; the only link between them is that
 * ItemBean holds an optional UserLog.
 */
package com.garvorix.bean

import java.io.Serializable
import java.util.ArrayList

class VippsDayOrderBean : BaseBean() {

    //团体包天
    var orders: ArrayList<ItemBean>? = null

    //个人包月
    var order: TripOrder? = null

    //  充值
    var reCharge: ReCharge? = null

    /**
     * As a Kotlin nested class rather than an inner class, an ItemBean can be created without an
     * enclosing VippsDayOrderBean.
     */
    class ItemBean : Serializable {

        var orderId = 0
        var useId = 0
        var userId = 0
        var cityId = 0
        var groupPay = 0
        /**
         * paidNum is a Float while payableNum is a String, so comparing paid and payable amounts
         * needs a conversion.
         */
        var paidNum = 0f
        var totalBal = 0
        var useBal = 0
        var giftBal = 0
        var payNo = 0
        var couponId = 0
        var orderStatus = 0
        var payWay = 0

        var orderNum: String = ""

        var invoiceCode: String = ""

        /**
         * Null unless assigned, and it is the only object-typed field in an item.
         */
        var useLog: UserLog? = null

        var monType: String = ""

        var payTime: String = ""

        var payableNum: String = ""

        var orderTime: String = ""

        var failReason: String = ""

        var orNote: String = ""

        var pspNum: String = ""

        var taxFee: String = ""


        class UserLog {

            var useId = 0
            var groupId = 0
            var cityId = 0
            var useDist = 0
            var helmetStatus = 0
            var useStatus = 0

            var deviceIMEI: String = ""

            var picUrl: String = ""

            var useDay: String = ""

            var endTime: String = ""

            var startTime: String = ""

            var endGps: String = ""

            var startGps: String = ""

            var startAdd: String = ""

            var qrCode: String = ""
        }
    }

    //    个人月卡
    class TripOrder {

        var useId = 0
        var openFee = 0
        var cityId = 0
        var useLength = 0
        var useDist = 0
        /**
         * allCost is text, while most other amounts in this class are Int.
         */
        var allCost: String = ""
        var ruleUnit = 0
        var ruleFee = 0
        var useBal = 0
        var extraFeeNum = 0
        var userId = 0
        var userLevel = 0
        var uCardId = 0
        var redId = 0
        var memberDis = 0
        var extraFeeVat = 0
        var giftBal = 0
        var totalBal = 0
        var groupPay = 0
        var payWay = 0
        var paidNum = 0f
        var couponId = 0
        var orderStatus = 0

        var payableNum: String = ""

        var monType: String = ""

        var extraTax: String = ""

        var orderTime: String = ""

        var startTime: String = ""

        var startGps: String = ""

        var timeZoneOffset: String = ""

        var payNo = 0

        var orderId = 0

        var endTime: String = ""

        var endGps: String = ""

        var deviceIMEI: String = ""

        var pspNum: String = ""

        var taxFee: String = ""

        var orderNum: String = ""

        var cardNum: String = ""

        var qrCode: String = ""

        var failReason: String = ""

        var picUrl: String = ""
    }

    //充值
    class ReCharge {

        var reId = 0
        /**
         * reMon and taxes are Floats, but totalMon, taxFee and extraTax are Strings, so arithmetic
         * across them needs parsing.
         */
        var reMon = 0f
        var reType = 0
        var reStatus = 0
        var cardId = 0
        var coId = 0
        var taxes = 0f
        var extraFee = 0
        var extraVat = 0

        var payWay: String = ""

        /**
         * cityId is a String here but an Int in TripOrder and ItemBean, so matching cities across
         * sections needs a conversion.
         */
        var cityId: String = ""

        var reNum: String = ""

        var reTime: String = ""

        var cardNum: String = ""

        var pspNum: String = ""

        var monType: String = ""

        var invoiceCode: String = ""

        var totalMon: String = ""

        var taxFee: String = ""

        var cityName: String = ""

        var extraTax: String = ""

        var failReason: String = ""

        var noteUrl: String = ""
    }
}
