/*
 * Calls stop() on PaymentManager.orderPayTask when one is set, then reports FAILURE through
 * onResult. The stop comes first, so the caller hears the result afterwards.
 */
package com.garvorix.payment

import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.PaymentResult

/**
 * 失败动作：
 * - 停止 orderPayTask
 * - 回传 FAILURE
 */
class CompleteFailureAction(
    private val onResult: (PaymentResult) -> Unit
) : () -> Unit {

    override fun invoke() {
        PaymentManager.orderPayTask?.stop()
        onResult(PaymentResult(PayOrderStatus.FAILURE))
    }
}
