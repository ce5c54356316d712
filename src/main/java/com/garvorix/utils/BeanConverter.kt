/*
 * Copies one record of the order-list bean into a new recharge bean.
 */
package com.garvorix.utils

import com.garvorix.bean.PaymentVippsOrderBean
import com.garvorix.bean.RechargeOrderBean

/**
 * Turns one bean into another where two screens show the same thing.
 */
object BeanConverter {

    /** A purchase of the Vipps order list as the recharge row the recharge detail screen reads. */
    @JvmStatic
    fun toRechargesBean(order: PaymentVippsOrderBean.OrderBean): RechargeOrderBean.RechargesBean {
        // Only these seven fields are copied; every other RechargesBean field keeps the value its
        // constructor gives it.
        val recharge = RechargeOrderBean.RechargesBean()
        recharge.reNum = order.reNum
        recharge.reTime = order.reTime
        recharge.reType = order.reType
        recharge.cardId = order.cardId
        recharge.reMon = order.reMon
        recharge.monType = order.monType
        recharge.pspNum = order.pspNum
        return recharge
    }
}
