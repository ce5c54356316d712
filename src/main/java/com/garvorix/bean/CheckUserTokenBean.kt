/*
 * Groups several result sections under one BaseBean subclass: PaySet counters, two VippOrder
 * lists, an OrdersBean list and a FineOrder list, beside topic and two status integers. Nested
 * types are mutable holders whose fields default to zero, an empty string or false. Each list and
 * nested object stays null until assigned, so readers must null-check first.
 */
package com.garvorix.bean

class CheckUserTokenBean : BaseBean() {

    var paySet: PaySet? = null
    var topic = ""
    var tokenStatus = 0
    var useStatus = 0
    var vippsOrsers: List<VippOrder>? = null
    var waitVippsOrders: List<VippOrder>? = null
    var orders: List<OrdersBean>? = null
    var fineOrder: List<FineOrder>? = null

    class PaySet {
        var payFailNum = 0
        var payTotalNum = 0
    }

    class VippOrder {

        var userId  = 0

        var orderStatus = 0

        var orderNum  = ""

        var failReason = ""

        var monType = ""

        var addTime = ""

        var dueTime = ""

        var agreemenId = ""

        var chargeId = ""

        var transactionType = 0

        var timeZoneOffset = ""

        var isSelect = false

        var vippsId = 0

        /**
         * paidNum is a Float here but an Int in OrdersBean, so values moved between them need
         * conversion.
         */
        var paidNum = 0.0f


    }

    class OrdersBean {

        var orderId = 0

        var useId = 0

        var orderNum = ""

        var orderTime = ""

        var orderStatus = 0

        var failReason = ""

        var useLog: UseLogBean? = null

        var payableNum = 0

        var paidNum = 0

        var monType = ""

        var payNo = 0

        /**
         * locs holds elements of unknown type, so each element must be checked or cast when read.
         */
        var locs: List<*>? = null



        class UseLogBean {

            var deviceIMEI = ""

            var useDay = ""

            var startTime = ""

            var endTime = ""

            var useLength = 0

            var startGps = ""

            var endGps = ""

            var useStatus = 0

            var openType = 0

        }
    }

    class FineOrder {

        var cityId = 0

        var cardId = 0

        var userId = 0

        var reId = 0

        var reNum = ""

        var reType = 0

        var invoiceCode = 0

        var pspNum = ""

        var reStatus = 0

        var reMon = 0

        /**
         * taxes is a Float while taxFee below is a String, so using one for the other needs
         * parsing.
         */
        var taxes = 0f

        var totalMon = 0

        var noteUrl = ""

        var monType = ""

        var reTime = ""

        var timeZoneOffset = ""

        var cardNum = ""

        var failReason = ""

        var coId = 0

        var taxFee = ""

    }

}
