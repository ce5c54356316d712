/*
 * Receives the chargePayByToken response and turns the outcome into a PaymentResult passed to
 * onResult. Failure codes map to fixed statuses, code 300 hands off to recharge polling, and code
 * 7770 with rechargeFlag "1" refreshes user info before reporting; network errors become
 * SOME_ERROR with a localized message. On success the branch follows
 * PaymentManager.getPaymentTypeOf(): Adyen reports SUCCESS at once, while Vipps with a returnUrl
 * stores rechargeId with VippsManager, starts recharge polling and opens the payment page. The
 * nested actions given to that page all work on the shared PaymentManager.rechargePayTask.
 */
package com.garvorix.payment

import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.PayResultBean
import com.garvorix.bean.PaymentResult
import com.garvorix.bean.PaymentType
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.VippsManager
import com.garvorix.http.ApiObserver

/**
 * 充值支付（chargePayByToken）的回调
 * - 失败：code 7770 且 rechargeFlag 为 "1" 时刷新用户信息后回调成功，其余映射为统一错误；另支持等待/无卡/失败/重复订单
 * - 成功：Adyen 直接结束；Vipps 有 returnUrl 时开始轮询充值并启动支付页
 */
class ChargePayByTokenCallback(
    private val onResult: (PaymentResult) -> Unit,
    private val rechargeId: String,
    private val rechargeFlag: String
) : ApiObserver<PayResultBean>() {

    override fun onFailure(code: Int, message: String?, extra: Any?) {
        AppLogger.debug(PaymentManager.tag, "api<chargePayByToken> failure, code:$code message:$message")

        when (code) {
            299 -> {
                onResult(PaymentResult(PayOrderStatus.FAILURE))
            }

            300 -> {
                AppLogger.debug(PaymentManager.tag, "api<chargePayByToken> wait fom mqtt")
                if (extra is PayResultBean) {
                    // For code 300 the outcome is left to polling on extra.reNum, and the checker
                    // returned by startRechargePay is started only when it is not null. Any extra
                    // that is not a PayResultBean is reported as FAILURE.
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

            7770 -> {
                // With rechargeFlag "1", SUCCESS is reported only after UserInfoManager has
                // refreshed user info, through ChargeRechargeAction. With any other flag, code
                // 7770 takes the same describePayError path as unlisted codes.
                if (rechargeFlag == "1") {
                    // 先刷新用户信息
                    UserInfoManager.refreshUserUsingInfo("chargePayByToken(already recharge)", ChargeRechargeAction(onResult))
                } else {
                    val msg = PaymentManager.describePayError(code, message)
                    onResult(PaymentResult(PayOrderStatus.SOME_ERROR, msg))
                }
            }

            else -> {
                // Unlisted codes get their text from PaymentManager.describePayError and end as
                // SOME_ERROR carrying that message.
                val msg = PaymentManager.describePayError(code, message)
                onResult(PaymentResult(PayOrderStatus.SOME_ERROR, msg))
            }
        }
    }

    override fun onNetworkError(e: Throwable) {
        AppLogger.debug(PaymentManager.tag, "api<chargePayByToken> network error")
        onResult(PaymentResult(PayOrderStatus.SOME_ERROR, LanguageManager.getErrorMessage(e)))
    }

    override fun onSuccess(data: PayResultBean) {
        AppLogger.debug(PaymentManager.tag, "api<chargePayByToken> success")
        // 返回成功后，分类型处理下一步
        when (PaymentManager.getPaymentTypeOf()) {
            PaymentType.ADYEN -> {
                // 直接成功，进入成功分支
                onResult(PaymentResult(PayOrderStatus.SUCCESS))
            }

            PaymentType.VIPPS -> {
                // 有 returnUrl 时轮询充值并启动支付页
                if (data.returnUrl.isNotEmpty()) {
                    // An empty returnUrl counts as finished and reports SUCCESS. Otherwise the
                    // rechargeId is stored for Vipps with an empty order id, and polling on reNum
                    // starts before the payment page opens.
                    VippsManager.setRechargeAndOrderIds(rechargeId, "")
                    PaymentManager.startRechargePay(data.reNum, onResult)

                    // The four actions are handed over in this order: mark the task ready, start
                    // the task, stop it and report SUCCESS, stop it and report FAILURE.
                    PaymentManager.startPayment(
                        data.returnUrl,
                        ChargeStopAction,
                        ChargeWaitCancelAction,
                        ChargeSuccessDismissAction(onResult),
                        ChargeFailureDismissAction(onResult)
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
     * UserInfoManager 刷新完成后回调结果
     */
    private class ChargeRechargeAction(
        private val onResult: (PaymentResult) -> Unit
    ) : (Boolean) -> Unit {
        /**
         * Reports SUCCESS whenever the refresh calls back; the success argument is not read.
         */
        override fun invoke(success: Boolean) {
            onResult(PaymentResult(PayOrderStatus.SUCCESS))
        }
    }

    /**
     * 将 rechargePayTask 恢复为就绪状态
     */
    internal object ChargeStopAction : () -> Unit {
        override fun invoke() {
            // The safe call means that nothing happens when no recharge task is set.
            PaymentManager.rechargePayTask?.markReady()
        }
    }

    /**
     * 进入等待充值过程：由 rechargePayTask 处理
     */
    internal object ChargeWaitCancelAction : () -> Unit {
        override fun invoke() {
            PaymentManager.rechargePayTask?.onStart()
        }
    }

    /**
     * 充值成功：关闭 rechargePayTask 并回调成功
     */
    internal class ChargeSuccessDismissAction(
        private val onResult: (PaymentResult) -> Unit
    ) : () -> Unit {
        override fun invoke() {
            // onStop is called before the result is delivered, so the task is told to stop before
            // the caller reacts.
            PaymentManager.rechargePayTask?.onStop()
            onResult(PaymentResult(PayOrderStatus.SUCCESS))
        }
    }

    /**
     * 充值失败：关闭 rechargePayTask 并回调失败
     */
    private class ChargeFailureDismissAction(
        private val onResult: (PaymentResult) -> Unit
    ) : () -> Unit {
        override fun invoke() {
            PaymentManager.rechargePayTask?.onStop()
            onResult(PaymentResult(PayOrderStatus.FAILURE))
        }
    }
}
