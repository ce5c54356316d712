package com.garvorix.payment

/**
 * JSON body of the v5 payVippsOrders request: the order to pay through Vipps.
 */
data class PayVippsOrdersRequest(val orderId: String)
