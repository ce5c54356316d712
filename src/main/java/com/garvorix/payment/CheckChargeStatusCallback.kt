/*
 * Listens for a recharge status check on reNum. Success reports SUCCESS, and failure maps the code
 * by its sign; both paths then clear PaymentManager.rechargePayTask.
 */
package com.garvorix.payment

import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.PaymentResult
import com.garvorix.logger.AppLogger

/**
 * 检查充值（reNum）状态的回调
 * - 成功：通知上层成功，清空充值任务
 * - 失败：<0 表示超时，>=0 表示失败；清空充值任务
 */
class CheckChargeStatusCallback(
    private val reNum: String,
    private val onResult: (PaymentResult) -> Unit
) : PaymentResultListener {

    override fun onSuccess() {
        AppLogger.debug(PaymentManager.tag, "checkChargeStatus onSuccess reNum:$reNum")
        onResult(PaymentResult(PayOrderStatus.SUCCESS))
        PaymentManager.rechargePayTask = null
    }

    override fun onFailure(code: Int) {
        AppLogger.debug(PaymentManager.tag, "checkChargeStatus onError reNum:$reNum code:$code")
        // For example, code -1 gives TIMEOUT, while 0 or 2 give FAILURE. The task is cleared only
        // after onResult returns.
        if (code >= 0) {
            onResult(PaymentResult(PayOrderStatus.FAILURE))
        } else {
            onResult(PaymentResult(PayOrderStatus.TIMEOUT))
        }
        PaymentManager.rechargePayTask = null
    }
}
