/*
 * Turns the response of a trip-order payment request into a PaymentResult passed to onResult. For
 * ADYEN a success finishes at once. For VIPPS with a returnUrl, it registers an order checker
 * through PaymentManager and starts the external payment, and the outcome arrives later through
 * the MQTT actions. Failure codes map to statuses, and code 300 hands the wait to a checker that
 * is started immediately.
 */
package com.garvorix.payment

import com.garvorix.bean.PayOrderResultBean
import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.PaymentResult
import com.garvorix.bean.PaymentType
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.VippsManager
import com.garvorix.http.ApiObserver
import com.garvorix.payment.PaymentManager.CancelMqttAction
import com.garvorix.payment.PaymentManager.MqttFailureAction
import com.garvorix.payment.PaymentManager.MqttSuccessAction
import com.garvorix.payment.PaymentManager.RetryMqttAction

internal class PayTripOrderCallback(
    private val onResult: (PaymentResult) -> Unit,
    private val isVippsOrder: Boolean
) : ApiObserver<PayOrderResultBean>() {

    override fun onSuccess(t: PayOrderResultBean) {
        AppLogger.debug(
            PaymentManager.getTag(),
            "<api>payTripOrderByToken success"
        )
        if (PaymentManager.getPaymentTypeOf() == PaymentType.ADYEN) {
            onResult(PaymentResult(PayOrderStatus.SUCCESS))
        } else if (PaymentManager.getPaymentTypeOf() == PaymentType.VIPPS) {
            if (t.returnUrl.isNotEmpty()) {
                // The order number is stored in VippsManager, and the checker is created with
                // isVippsOrder true before startPayment. This lets pushes carrying that number be
                // matched while the external payment runs.
                VippsManager.setRechargeAndOrderIds("", t.getVippOrderNum())
                PaymentManager.createOrderPayTask(
                    PaymentManager.getPaymentTypeOf(),
                    t.getVippOrderNum(),
                    true,
                    onResult
                )
                PaymentManager.startPayment(
                    t.returnUrl,
                    CancelMqttAction,
                    RetryMqttAction,
                    MqttSuccessAction(onResult),
                    MqttFailureAction(onResult),
                )
            } else {
                // Without a returnUrl, the success response is reported directly.
                onResult(PaymentResult(PayOrderStatus.SUCCESS))
            }
        }
    }

    override fun onNetworkError(e: Throwable) {
        AppLogger.debug(
            PaymentManager.getTag(),
            "<api>payTripOrderByToken network error"
        )
        // Network errors carry a localized message obtained from LanguageManager.
        onResult(
            PaymentResult(
                PayOrderStatus.SOME_ERROR,
                LanguageManager.getErrorMessage(e)
            )
        )
    }

    override fun onFailure(code: Int, message: String?, extra: Any?) {
        AppLogger.debug(
            PaymentManager.getTag(),
            "<api>payTripOrderByToken failure, code:$code message:$message"
        )
        when (code) {
            298 -> {
                onResult(PaymentResult(PayOrderStatus.NO_CARD))
            }

            299 -> {
                onResult(PaymentResult(PayOrderStatus.FAILURE))
            }

            5555 -> {
                onResult(PaymentResult(PayOrderStatus.VIPPS_PAY_REPEAT))
            }

            300 -> {
                AppLogger.debug(
                    PaymentManager.getTag(),
                    "payOrderByToken, wait fom mqtt"
                )
                // Code 300 needs the response body in extra to know which order to watch; without
                // it the payment is reported as FAILURE.
                if (extra is PayOrderResultBean) {
                    extra.run {
                        // The constructor's isVippsOrder picks the number: the VIPPS order number,
                        // or order?.orderNum, falling back to an empty string when order is null.
                        // If createOrderPayTask returns null, nothing is started and onResult is
                        // not called on this path.
                        PaymentManager.createOrderPayTask(
                            PaymentManager.getPaymentTypeOf(),
                            if (isVippsOrder) getVippOrderNum() else order?.orderNum ?: "",
                            isVippsOrder,
                            onResult
                        )?.onStart()
                    }
                }  else {
                    onResult(PaymentResult(PayOrderStatus.FAILURE))
                }
            }

            else -> {
                // Unlisted codes become SOME_ERROR, with text built by describePayError from both
                // the code and the message.
                onResult(
                    PaymentResult(
                        PayOrderStatus.SOME_ERROR,
                        PaymentManager.describePayError(code, message)
                    )
                )
            }
        }
    }
}
