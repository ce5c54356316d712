/*
 * Listens for an order status check on orderNum. Success reports SUCCESS, and failure maps the
 * code by its sign; both paths then clear PaymentManager.orderPayTask.
 */
package com.garvorix.payment

import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.PaymentResult
import com.garvorix.logger.AppLogger

/**
 * 检查订单状态的回调
 * - 成功：通知上层成功，清空订单任务
 * - 失败：<0 表示超时，>=0 表示失败；清空订单任务
 */
class CheckPayStatusCallback(
    private val orderNum: String,
    private val onResult: (PaymentResult) -> Unit
) : PaymentResultListener {

    override fun onSuccess() {
        AppLogger.debug(PaymentManager.tag, "checkPayStatus onSuccess orderNum:$orderNum")
        onResult(PaymentResult(PayOrderStatus.SUCCESS))
        PaymentManager.orderPayTask = null
    }

    override fun onFailure(code: Int) {
        AppLogger.debug(PaymentManager.tag, "checkPayStatus onError orderNum:$orderNum code:$code")
        // For example, code -3 gives TIMEOUT, while 0 gives FAILURE. orderPayTask is set to null
        // only after onResult has run.
        if (code >= 0) {
            onResult(PaymentResult(PayOrderStatus.FAILURE))
        } else {
            onResult(PaymentResult(PayOrderStatus.TIMEOUT))
        }
        PaymentManager.orderPayTask = null
    }
}
