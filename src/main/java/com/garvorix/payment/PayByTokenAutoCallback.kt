/*
 * Handles the payByTokenAuto response the same way as ChargePayByTokenCallback, but with no 7770
 * case and no recharge id. Codes 299, 300, 298 and 5555 map to fixed statuses or to polling, while
 * other codes and network errors become SOME_ERROR. A Vipps success with a returnUrl sets both
 * Vipps ids empty, starts recharge polling on reNum and opens the payment page. It reuses three
 * actions from ChargePayByTokenCallback and puts its own cancel action in the last slot.
 */
package com.garvorix.payment

import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.PayResultBean
import com.garvorix.bean.PaymentResult
import com.garvorix.bean.PaymentType
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.VippsManager
import com.garvorix.http.ApiObserver

/**
 * 自动支付（payByTokenAuto）的回调
 * - 失败：依据 code 进入等待/无卡/失败/重复订单/错误提示
 * - 成功：Adyen 直接结束；Vipps 有 returnUrl 时开始轮询充值并启动支付页
 */
class PayByTokenAutoCallback(
    private val onResult: (PaymentResult) -> Unit
) : ApiObserver<PayResultBean>() {

    override fun onFailure(code: Int, message: String?, extra: Any?) {
        AppLogger.debug(PaymentManager.tag, "api<payByTokenAuto> fail, code:$code message:$message")

        when (code) {
            299 -> {
                onResult(PaymentResult(PayOrderStatus.FAILURE))
            }

            300 -> {
                AppLogger.debug(PaymentManager.tag, "api<payByTokenAuto> wait fom mqtt")
                if (extra is PayResultBean) {
                    // extra must be a PayResultBean to supply reNum; otherwise FAILURE is
                    // reported, and a checker that is null is not started.
                    val checker = PaymentManager.startRechargePay(extra.reNum, onResult)
                    checker?.onStart()
                } else {
                    onResult(PaymentResult(PayOrderStatus.FAILURE))
                }
            }

            298 -> {
                // 提示无卡
                onResult(PaymentResult(PayOrderStatus.NO_CARD))
            }

            5555 -> {
                // 提示重复订单（Vipps）
                onResult(PaymentResult(PayOrderStatus.VIPPS_PAY_REPEAT))
            }

            else -> {
                // Code 7770 also lands here, because this callback has no already-recharged case.
                val msg = PaymentManager.describePayError(code, message)
                onResult(PaymentResult(PayOrderStatus.SOME_ERROR, msg))
            }
        }
    }

    override fun onNetworkError(e: Throwable) {
        AppLogger.debug(PaymentManager.tag, "api<payByTokenAuto> network error")
        onResult(PaymentResult(PayOrderStatus.SOME_ERROR, LanguageManager.getErrorMessage(e)))
    }

    override fun onSuccess(data: PayResultBean) {
        AppLogger.debug(PaymentManager.tag, "api<payByTokenAuto> success")
        when (PaymentManager.getPaymentTypeOf()) {
            PaymentType.ADYEN -> {
                onResult(PaymentResult(PayOrderStatus.SUCCESS))
            }

            PaymentType.VIPPS -> {
                if (data.returnUrl.isNotEmpty()) {
                    // Both Vipps ids are set empty, whereas the charge flow stores its rechargeId.
                    // Polling starts before the payment page opens.
                    VippsManager.setRechargeAndOrderIds("", "")
                    PaymentManager.startRechargePay(data.reNum, onResult)
                    PaymentManager.startPayment(
                        data.returnUrl,
                        ChargePayByTokenCallback.ChargeStopAction,
                        ChargePayByTokenCallback.ChargeWaitCancelAction,
                        ChargePayByTokenCallback.ChargeSuccessDismissAction(onResult),
                        PayByTokenAutoCancelAction(onResult)
                    )
                } else {
                    onResult(PaymentResult(PayOrderStatus.SUCCESS))
                }
            }

            else -> {
            }
        }
    }

    /**
     * 停止 rechargePayTask 并回调失败
     */
    private class PayByTokenAutoCancelAction(
        private val onResult: (PaymentResult) -> Unit
    ) : () -> Unit {
        /**
         * Does the same as ChargeFailureDismissAction: it calls onStop on the task if one is
         * present, then reports FAILURE.
         */
        override fun invoke() {
            PaymentManager.rechargePayTask?.onStop()
            onResult(PaymentResult(PayOrderStatus.FAILURE))
        }
    }
}
