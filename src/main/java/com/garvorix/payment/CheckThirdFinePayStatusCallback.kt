/*
 * Listens for a status check on the third-party fine fineId. Success reports SUCCESS, and failure
 * maps the code by its sign; both paths then clear PaymentManager.finePayTask.
 */
package com.garvorix.payment

import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.PaymentResult
import com.garvorix.logger.AppLogger

/**
 * 检查第三方罚单（fineId）状态的回调
 * - 成功：通知上层成功，清空 finePayTask
 * - 失败：<0 表示超时，>=0 表示失败；清空 finePayTask
 */
class CheckThirdFinePayStatusCallback(
    private val fineId: String,
    private val onResult: (PaymentResult) -> Unit
) : PaymentResultListener {

    override fun onSuccess() {
        AppLogger.debug(PaymentManager.tag, "checkThirdFinePayStatus onSuccess fineId:$fineId")
        onResult(PaymentResult(PayOrderStatus.SUCCESS))
        PaymentManager.finePayTask = null
    }

    override fun onFailure(code: Int) {
        AppLogger.debug(PaymentManager.tag, "checkThirdFinePayStatus onError fineId:$fineId code:$code")
        // For example, any negative code such as -1 gives TIMEOUT, while 0 and above give FAILURE.
        // finePayTask is set to null after onResult has run.
        if (code >= 0) {
            onResult(PaymentResult(PayOrderStatus.FAILURE))
        } else {
            onResult(PaymentResult(PayOrderStatus.TIMEOUT))
        }
        PaymentManager.finePayTask = null
    }
}
