/*
 * Holds groups of unpaid orders, each list nullable and null until set: trip orders use the nested
 * class, and the order and fine lists reuse types nested in CheckUserTokenBean.
 */
package com.garvorix.bean

class VippsNoPayOrderBean : BaseBean() {
    var orders: List<VippsTripOrder>? = null
    var vippsOrders: List<CheckUserTokenBean.VippOrder>? = null
    var vippsWaitOrders: List<CheckUserTokenBean.VippOrder>? = null
    var fineOrders: List<CheckUserTokenBean.FineOrder>? = null

    /**
     * Every field defaults to zero or an empty string, so an unset value reads as 0 or "" rather
     * than null.
     */
    class VippsTripOrder {
        var cityId: Int = 0
        var couponId: Int = 0
        var extraFeeNum: Int = 0
        var extraFeeVat: Int = 0
        var giftBal: Int = 0
        var orderId: Int = 0
        var orderStatus: Int = 0
        var payNo: Int = 0
        var payWay: Int = 0
        var useBal: Int = 0
        var userId: Int = 0
        var monType: String = ""
        var payTime: String = ""
        var orderNum: String = ""
        var taxes: String = ""
        var cardNum: String = ""
        var orderTime: String = ""
        var extraTax: String = ""
        var failReason: String = ""
        var taxFee: String = ""
        var pspNum: String = ""
        var invoiceCode: String = ""
        var useId: Int = 0
        var paidNum: Float = 0F
        var payableNum: String = ""

        /**
         * Exact, case-sensitive match: "EUR" gives true, while "eur" or the default empty monType
         * gives false.
         */
        fun isEUR(): Boolean {
            return monType == "EUR"
        }
    }
}
