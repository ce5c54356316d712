/*
 * Pays an unpaid order and reports the outcome through LiveData. payUnpaidOrder picks one of three
 * private pay paths by the concrete type of the order detail. Each path shows a loading dialog,
 * sets paying, calls PaymentManager, and refreshes user info, Vipps unpaid orders or both before
 * handlePaymentResult turns the status into UI feedback. payTripOrderWhenVippsLimit is a separate
 * entry point that runs the merged payment and handles the status inline. Observers watch
 * payResult for success or failure and vippsRepeat for the repeated-Vipps case.
 */
package com.garvorix.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garvorix.bean.CheckUserTokenBean
import com.garvorix.bean.NoPayOrderData
import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.PaymentResult
import com.garvorix.bean.VippsNoPayOrderBean
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.VippsManager
import com.garvorix.payment.PaymentManager

open class OrderPaymentViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The tag uses the runtime class name, so each subclass logs under its own name.
     */
    private val tag = "PaymentManager-" + this.javaClass.simpleName
    /**
     * Set to true only for the VIPPS_PAY_REPEAT status and never reset in this class.
     */
    val vippsRepeat = MutableLiveData<Boolean>()
    //true -> success
    val payResult = MutableLiveData<Boolean>()
    /**
     * Set true when a private pay method starts and cleared when its result is handled.
     */
    var paying = false

    /**
     * It is called only inside refresh callbacks, so it runs after those refreshes report back.
     */
    private fun handlePaymentResult(result: PaymentResult) {
        paying = false
        // For any status not listed, paying is cleared but no LiveData is set and no loading call
        // is made.
        when (result.status) {
            PayOrderStatus.SUCCESS -> {
                notifyLoadingComplete()
                AppLogger.debug(tag, "handPaymentResult onPayComplete")
                payResult.value = true
            }

            PayOrderStatus.NO_CARD, PayOrderStatus.SOME_ERROR -> {
                AppLogger.debug(tag, "handPaymentResult some error")
                // A non-empty extraMessage from the result wins; an empty one falls back to the
                // localized generic failure text.
                val errorMessage = result.extraMessage.ifEmpty {
                    getLangString("message_error_paymentFail")
                }
                showError(errorMessage)
                // The false result goes through delayHand, unlike the success branch, which sets
                // it at once.
                delayHand {
                    payResult.value = false
                }
            }

            PayOrderStatus.FAILURE, PayOrderStatus.TIMEOUT -> {
                AppLogger.debug(tag, "handPaymentResult failure")
                showError(getLangString("message_error_paymentFail"))
                delayHand {
                    payResult.value = false
                }
            }

            PayOrderStatus.VIPPS_PAY_REPEAT -> {
                AppLogger.debug(tag, "handPaymentResult vipps pay repeat")
                vippsRepeat.value = true
                // This case posts no payResult value; only vippsRepeat changes.
                notifyLoadingComplete()
            }

            else -> {}
        }
    }

    fun payUnpaidOrder(orderData: NoPayOrderData?) {
        // A null orderData or a null detail returns without showing loading or changing paying.
        val bean = orderData?.detail ?: return
        if (bean is CheckUserTokenBean.FineOrder) {
            payFineOrder(bean.reId)
        } else if (bean is VippsNoPayOrderBean.VippsTripOrder) {
            payVippsTripOrder(bean)
        } else {
            // Any other detail type goes to the trip path, even one payTripOrder does not match.
            payTripOrder(bean)
        }
    }

    /**
     * 支付罚款订单
     */
    private fun payFineOrder(reId: Int) {
        // The order is looked up by reId in UserInfoManager; if none is found, nothing happens.
        val fineOrder = UserInfoManager.findFineOrder(reId) ?: return
        showLoadingDialog()
        paying = true
        PaymentManager.payFineOrder(fineOrder.reId.toString()) { result ->
            AppLogger.debug(tag, "payFineOrderByToken result:${result.status.name}")
            UserInfoManager.refreshUserUsingInfo("payFineOrderByToken onSuccess") {
                handlePaymentResult(result)
            }
        }
    }

    /**
     * 支付行程订单
     */
    private fun payTripOrder(orderBean: Any) {
        // OrdersBean fills useId and orderId, while VippOrder fills only orderNum. The fields that
        // are not filled stay as empty strings, and any other type sends all three empty.
        var useId = ""
        var orderId = ""
        var orderNum = ""
        if (orderBean is CheckUserTokenBean.OrdersBean) {
            useId = orderBean.useId.toString()
            orderId = orderBean.orderId.toString()
        } else if (orderBean is CheckUserTokenBean.VippOrder) {
            orderNum = orderBean.orderNum
        }
        showLoadingDialog()
        paying = true
        PaymentManager.payOrderByToken(useId, orderId, orderNum) { result ->
            AppLogger.debug(tag, "payTripOrderByToken result:${result.status.name}")
            // User info is refreshed first, then Vipps unpaid orders, and only then is the result
            // handled.
            UserInfoManager.refreshUserUsingInfo("payTripOrderByToken ${result.status.name}") {
                VippsManager.refreshVippsNoPayOrder {
                    handlePaymentResult(result)
                }
            }
        }
    }

    /**
     * 合并支付行程订单
     */
    private fun payVippsTripOrder(orderBean: Any) {
        showLoadingDialog()
        paying = true
        PaymentManager.mergePayTripOrder { result ->
            AppLogger.debug(tag, "payTripVippsOrderByToken result:${result.status.name}")
            // Only Vipps unpaid orders are refreshed here, not user info.
            VippsManager.refreshVippsNoPayOrder {
                handlePaymentResult(result)
            }
        }
    }

    /**
     * Unlike handlePaymentResult, failures set payResult at once without delayHand, success calls
     * showSuccess, and VIPPS_PAY_REPEAT falls into the empty else branch.
     */
    fun payTripOrderWhenVippsLimit() {
        showLoadingDialog()
        PaymentManager.mergePayTripOrder { result ->
            AppLogger.debug(tag, "payTripOrderWhenVippLimit result:${result.status.name}")
            VippsManager.refreshVippsNoPayOrder {
                paying = false
                when (result.status) {
                    PayOrderStatus.SUCCESS -> {
                        showSuccess()
                        payResult.value = true
                    }

                    PayOrderStatus.NO_CARD, PayOrderStatus.SOME_ERROR -> {
                        val errorMessage = result.extraMessage.ifEmpty {
                            getLangString("message_error_paymentFail")
                        }
                        showError(errorMessage)
                        payResult.value = false
                    }

                    PayOrderStatus.FAILURE, PayOrderStatus.TIMEOUT -> {
                        showError(getLangString("message_error_paymentFail"))
                        payResult.value = false
                    }

                    else -> {}
                }
            }
        }
    }
}
