/*
 * Calls onStart on PaymentManager.orderPayTask when one is set, and otherwise does nothing.
 */
package com.garvorix.payment

/**
 * 将 orderPayTask 标记为进行中
 */
object CloseOrderAction : () -> Unit {
    override fun invoke() {
        PaymentManager.orderPayTask?.onStart()
    }
}
