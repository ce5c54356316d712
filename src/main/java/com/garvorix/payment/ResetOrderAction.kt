/*
 * Calls onReady on PaymentManager.orderPayTask when one is set, and otherwise does nothing.
 */
package com.garvorix.payment

/**
 * 将 orderPayTask 标记为就绪
 */
object ResetOrderAction : () -> Unit {
    override fun invoke() {
        PaymentManager.orderPayTask?.onReady()
    }
}
