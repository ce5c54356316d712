/*
 * Tracks whether one payment order has finished by combining pushed MQTT results with polling of
 * the order API. Construction adds the checker to MqttMessageManager's shared listener lists.
 * release removes it and cancels both jobs, so later pushes and timer ticks stop reaching it. The
 * caller drives it through onReady, onResume, onStart and stop. onStart checks
 * MqttMessageManager.resultStatus and otherwise starts polling, while onResume after onReady but
 * before onStart arms a delayed failure.
 */
package com.garvorix.payment

import com.draveto.base.utils.TimerHelper
import com.garvorix.bean.OrderDetailInfoBean
import com.garvorix.bean.PaymentType
import com.garvorix.bean.VippOrderStatusBean
import com.garvorix.logger.AppLogger
import com.garvorix.mqtt.MqttMessageManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import kotlinx.coroutines.Job
import com.garvorix.http.ApiObserver

class OrderPaymentChecker(
    private val paymentType: PaymentType,
    val orderNum: String,
    private val isVippsOrder: Boolean,
    val listener: PaymentResultListener
) : MqttMessageManager.OrderListener, MqttMessageManager.UseListener {

    /**
     * Registration happens on construction, so each instance stays in both shared lists until
     * release runs, either from a final result or from stop.
     */
    init {
        MqttMessageManager.orderListeners.add(this)
        MqttMessageManager.useListeners.add(this)
    }

    private val tag = "PaymentManager-Order"

    /**
     * Job returned by startPolling; it is cancelled when polling restarts and in release.
     */
    private var timeoutJob: Job? = null
    /**
     * Job for the delayed failure armed in onResume; onStart, stop and release cancel it.
     */
    private var resumeJob: Job? = null
    /**
     * These flags are read only by onResume: onReady sets ready, onStart sets started and stop
     * sets stopped, and none is ever reset.
     */
    private var started = false
    private var ready = false
    private var stopped = false

    override fun onOrderResult(
        success: Boolean,
        useId: String,
        num: String,
        mon: String
    ) {
        AppLogger.debug(
            tag,
            "onTripOrder success:$success num:$num useId:$useId from MqttServer"
        )
        // num is not compared with orderNum here, unlike the VIPPS callbacks, so any trip-order
        // result that reaches this listener settles this checker.
        handleResult(success, "MqttServer", false)
    }

    override fun onVippsOrderSuccess(orderNum: String) {
        AppLogger.debug(tag, "onPaySuccess orderNum:$orderNum from MqttServer")
        // The listener lists are shared, so pushes for other order numbers are ignored.
        if (orderNum != this.orderNum) return
        handleResult(true, "MqttServer", false)
    }

    override fun onVippsOrderFailure(orderNum: String) {
        AppLogger.debug(tag, "onPayFailure orderNum:$orderNum from MqttServer")
        if (orderNum != this.orderNum) return
        handleResult(false, "MqttServer", false)
    }

    fun onReady() {
        AppLogger.debug(tag, "checkOrderStatus onReady")
        ready = true
    }

    fun onResume() {
        AppLogger.debug(tag, "checkOrderStatus onResume")
        // Back in the app after the pay screen was ready, but checking never started: report a failure after a delay.
        if (ready && !stopped && !started) {
            // Cancelling first leaves a single pending failure when onResume fires more than once.
            resumeJob?.cancel()
            resumeJob = TimerHelper.runDelayed(3_000L) {
                // isFinally true makes this failure final for every payment type, and it is
                // reported with code 0.
                handleResult(false, "onResumeAppWithoutPay", true)
            }
        }
    }

    fun onStart() {
        AppLogger.debug(tag, "checkOrderStatus onStart")
        started = true
        // Once checking has started, the delayed resume failure no longer applies, so it is
        // cancelled.
        resumeJob?.cancel()
        checkCachedStatus()
    }

    fun stop() {
        AppLogger.debug(tag, "checkOrderStatus stop")
        stopped = true
        resumeJob?.cancel()
        release()
    }

    private fun checkCachedStatus() {
        // Uses a result already stored in MqttMessageManager.resultStatus for this order number,
        // if one exists.
        if (MqttMessageManager.resultStatus.containsKey(orderNum)) {
            AppLogger.debug(tag, "checkOrderStatus ready orderNum:$orderNum ")
            val isSuccess = MqttMessageManager.resultStatus[orderNum]!!
            // For ADYEN a cached result is final either way. For other types only a cached success
            // is final, so a stored false for a VIPPS order calls startPolling instead of
            // reporting a failure.
            if (paymentType == PaymentType.ADYEN) {
                handleResult(isSuccess, "MqttServer already", false)
            } else {
                if (isSuccess) {
                    handleResult(true, "MqttServer already", false)
                } else {
                    startPolling()
                }
            }
        } else {
            startPolling()
        }
    }

    private fun startPolling() {
        AppLogger.debug(tag, "checkOrderStatus orderNum:$orderNum isVippsOrder:$isVippsOrder")
        // Cancelling the earlier job keeps at most one poller per checker.
        timeoutJob?.cancel()
        // queryOrder and stopByTimeout are passed to TimerHelper.countUp with 5 and 3_000L;
        // release cancels the returned Job.
        timeoutJob = TimerHelper.countUp(
            5,
            3_000L,
            { queryOrder() },
            { stopByTimeout() }
        )
    }

    private fun queryOrder() {
        // The two order kinds use different endpoints and status codes. VIPPS orders succeed on
        // status 1 and fail on 2, other orders succeed on 2 and fail on 3, and any other status or
        // a missing order only logs and waits for the next query.
        if (isVippsOrder) {
            ApiRepository.getVippsOrderStatus(orderNum)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : ApiObserver<VippOrderStatusBean>() {
                    override fun onSuccess(t: VippOrderStatusBean) {
                        val order = t.vippsOrder
                        if (order != null) {
                            if (order.orderStatus == 1) {
                                handleResult(true, "getUserVippsOrderByNum", false)
                            } else if (order.orderStatus == 2) {
                                // A polled failure is not final for non-ADYEN types, so
                                // handleResult drops it and polling continues until stopByTimeout.
                                handleResult(false, "getUserVippsOrderByNum", false)
                            } else {
                                AppLogger.debug(
                                    tag,
                                    "getUserVippsOrderByNum not available status"
                                )
                            }
                        } else {
                            AppLogger.debug(
                                tag,
                                "getUserVippsOrderByNum not available"
                            )
                        }
                    }

                    // Query errors are ignored while polling.
                    override fun onError(e: Throwable) = Unit
                })
        } else {
            ApiRepository.getOrderDetailByNum(orderNum).compose(RxSchedulers.applySchedulers())
                .subscribe(object : ApiObserver<OrderDetailInfoBean>() {
                    override fun onSuccess(t: OrderDetailInfoBean) {
                        t.order?.let {
                            if (it.orderStatus == 2) {
                                handleResult(true, "getOrderInfoByNum", false)
                            } else if (it.orderStatus == 3) {
                                handleResult(false, "getOrderInfoByNum", false)
                            } else {
                                AppLogger.debug(
                                    tag,
                                    "getOrderInfoByNum not available status"
                                )
                            }
                        } ?: run {
                            AppLogger.debug(
                                tag,
                                "getOrderInfoByNum not available"
                            )
                        }
                    }

                    // Query errors are ignored while polling.
                    override fun onError(e: Throwable) = Unit
                })
        }
    }

    /**
     * Success is always final. A failure is final only when isFinally is set or the type is ADYEN;
     * otherwise it is dropped so MQTT or polling can still report success. For example, a VIPPS
     * order polled with status 2 is logged and handleResult returns without calling the listener.
     */
    private fun handleResult(success: Boolean, from: String, isFinally: Boolean) {
        AppLogger.debug(
            tag,
            "order pay result:$success from:$from"
        )
        if (success) {
            // Releasing before notifying cancels the jobs and removes the MQTT registrations
            // before the listener runs.
            release()
            listener.onSuccess()
        } else if (isFinally || paymentType == PaymentType.ADYEN) {
            release()
            // -100 marks a timeout.
            listener.onFailure(if (from == "stopCheckByTimeout") -100 else 0)
        }
    }

    private fun stopByTimeout() {
        AppLogger.debug(tag, "stopCheckByTimeout")
        // handleResult compares this exact from string to choose the timeout failure code, so the
        // two strings must stay identical.
        handleResult(false, "stopCheckByTimeout", true)
    }

    /**
     * Called for each final result and from stop; both lists and both jobs are cleared.
     */
    private fun release() {
        timeoutJob?.cancel()
        resumeJob?.cancel()
        MqttMessageManager.useListeners.remove(this)
        MqttMessageManager.orderListeners.remove(this)
    }

    /**
     * UseListener events do not change payment state here, so each is ignored.
     */
    override fun onTempLocked(useId: String) = Unit

    override fun onTempUnlocked(useId: String) = Unit

    override fun onHelmetOpened(useId: String) = Unit

    override fun onTripStarted(useId: String) = Unit

    override fun onHelmetClosed(useId: String) = Unit

    override fun onTripEnded(useId: String) = Unit
}
