/*
 * Calls stop() on PaymentManager.orderPayTask when one is set, then reports SUCCESS through
 * onResult. The stop comes first, so the caller hears the result afterwards.
 */
package com.garvorix.payment

import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.PaymentResult

/**
 * 成功动作：
 * - 停止 orderPayTask
 * - 回传 SUCCESS
 */
class CompleteSuccessAction(
    private val onResult: (PaymentResult) -> Unit
) : () -> Unit {

    override fun invoke() {
        PaymentManager.orderPayTask?.stop()
        onResult(PaymentResult(PayOrderStatus.SUCCESS))
    }
}
