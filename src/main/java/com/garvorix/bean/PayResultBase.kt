package com.garvorix.bean

/**
 * Shared base for pay results, adding returnUrl on top of BaseBean.
 */
open class PayResultBase : BaseBean() {
    var returnUrl = ""

    /** A returnUrl is the Vipps page the payment goes on at: the payment is then still running. */
    val isVippsPaying: Boolean
        get() = returnUrl.isNotEmpty()

    /** The outcome this answer reports: paying while it waits on Vipps, else paid. */
    open fun toPaymentResult(): PaymentResult =
        PaymentResult(if (isVippsPaying) PayOrderStatus.PAYING else PayOrderStatus.SUCCESS, message)
}
