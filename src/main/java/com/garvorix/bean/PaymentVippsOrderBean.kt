/*
 * Wraps a nullable list of Vipps payment orders. Each order is a serializable group child that
 * reports its amount, its payment method text and type 2.
 */
package com.garvorix.bean

import com.garvorix.utils.TimeFormatUtils
import java.io.Serializable

class PaymentVippsOrderBean : BaseBean() {

    class OrderBean : GroupChildBean(), Serializable {
        var tripNum = 0
        var userId = 0
        var reNum  : String = ""
        var reTime = ""
        var reType = 0       //100、101:行程订单，101:单次使用
        var cardId = 0
        var reMon = 0f
        var monType: String = ""    //支付方式
        var pspNum: String = ""    //支付流水号
        override fun getAmount(): Float = reMon
        override fun getAmountType(): String = monType

        /**
         * 是否单次使用
         */
        val onlyOneTrip: Boolean
            get() = reType == 101

        /**
         * Month and year text derived from reTime.
         */
        val useYearMonth: String
            get() = TimeFormatUtils.formatMonthNameYear(reTime)

        override fun getType(): Int = 2

        /**
         * A reType of 100 or 101 counts as a trip order, and 101 also makes onlyOneTrip true.
         */
        fun isTripOrder():Boolean{
            return reType == 100 || reType == 101
        }
    }

    /**
     * Null until assigned, so callers must handle both null and empty.
     */
    var userVippsOrders: ArrayList<OrderBean>? = null

}
