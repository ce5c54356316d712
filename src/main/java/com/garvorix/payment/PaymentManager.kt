package com.garvorix.payment

import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.PayThirdResultBean
import com.garvorix.bean.PaymentResult
import com.garvorix.bean.PaymentType
import com.garvorix.bean.PyaVippOrderBean
import com.garvorix.bean.RechargeResultBean
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.VippsManager
import v5.ApiObserver

/**
 * 支付统一入口管理器
 * 处理支付的核心逻辑：API调用、MQTT监听、支付重试等
 */
object PaymentManager {

    /**
     * 启动影响订单的支付重试任务
     * @param orderId 订单ID
     * @param enableMqtt 是否启用MQTT监听
     * @param onResult 支付结果回调
     * @return 支付任务实例
     */
    fun startOrderPay(orderId: String, enableMqtt: Boolean, onResult: (PaymentResult) -> Unit): OrderPayTask {
        AppLogger.debug(TAG, "Starting order payment retry task for orderId: $orderId")

        val paymentInfo = createOrderPayTask(getPaymentTypeOf(), orderId, enableMqtt, onResult)
        // Both null checks throw IllegalStateException. The task that is returned is fetched again
        // through getOrderPayTask() after onStart(), not taken from the value created here.
        paymentInfo?.onStart() ?: throw IllegalStateException("Failed to create order payment task")

        return getOrderPayTask() ?: throw IllegalStateException("Failed to retrieve order payment task")
    }

    /**
     * 支付VIPPS订单
     *
     * @param orderId 订单ID
     * @param onResult 支付结果回调
     */
    fun payVippsOrder(orderId: String, onResult: (PaymentResult) -> Unit) {
        // 通知界面显示支付中
        onResult(PaymentResult(PayOrderStatus.PAYING))

        val observer = PayVippsOrdersCallback(onResult)

        AppLogger.debug(TAG, "Making API call to payVippsOrders with payId: $orderId")
        apiV5Service.payVippsOrders(request = PayVippsOrdersRequest(orderId), observer)
    }

    /**
     * fine支付任务
     * @param fineId 罚款单ID
     * @param isRetry 是否重试支付
     * @param onResult 支付结果回调
     * @return 支付任务实例
     */
    fun startFinePay(fineId: String, isRetry: Boolean, onResult: (PaymentResult) -> Unit): FinePayTask {
        AppLogger.debug(TAG, "Starting fine payment retry task for fineId: $fineId")

        // Adapts the caller's one-argument callback to the task callback by dropping the task
        // argument.
        val onResultCallback: (PaymentResult, FinePayTask) -> Unit = { result, _ ->
            onResult(result)
        }

        val fineInfo = createFinePayInfo(
            getPaymentTypeOf(),
            fineId, isRetry, onResultCallback)
        fineInfo?.onStart() ?: throw IllegalStateException("Failed to create fine payment task")

        return getFinePayTask() ?: throw IllegalStateException("Failed to retrieve fine payment task")
    }

    /**
     * 启动'ReCharge'订单支付任务
     * @param reCharge 'ReCharge'ID
     * @param onResult 支付结果回调
     * @return 支付任务实例
     */
    fun startRechargePay(reCharge: String, onResult: (PaymentResult) -> Unit): RechargePayTask? {
        AppLogger.debug(TAG, "Starting recharge order payment retry task for reNum: $reCharge")
        AppLogger.debug(TAG, "Starting recharge order payment retry task for onResult: $onResult")

        val onResultCallback: (PaymentResult, RechargePayTask) -> Unit = { result, _ ->
            onResult(result)
        }

        // This returns the task without starting it, and may return null. Callers must call
        // onStart() themselves.
        return createRechargePayTask(getPaymentTypeOf(), reCharge, onResultCallback)
    }

    /**
     * 支付'ReCharge'订单
     *
     * @param reCharge 'ReCharge'ID
     * @param cardToken 卡
     * @param cvv 验证码
     * @param onResult 支付结果回调
     */
    fun payFineOrder(reCharge: String, cardToken: String?, cvv: String?, onResult: (PaymentResult) -> Unit) {
        // 通知界面显示支付中
        onResult(PaymentResult(PayOrderStatus.PAYING))

        val observer = PayFineOrderCallback(onResult)

        AppLogger.debug(TAG, "Making API call to payfineorderbytoken")
        apiV5Service.payFineOrderByToken(request = PayFineOrderRequest(reCharge, cardToken, cvv), observer)
    }

    /**
     * 支付'THIRDREFERENCE_SERVDEBT'订单
     *
     * @param reCharge 'THIRDREFERENCE_SERVDEBT'ID
     * @param cardToken 卡
     * @param cvv 验证码
     * @param onResult 支付结果回调
     */
    fun payThirdFineOrder(reCharge: String, cardToken: String?, cvv: String?, onResult: (PaymentResult) -> Unit) {
        // 通知界面显示支付中
        onResult(PaymentResult(PayOrderStatus.PAYING))

        // isRetry is false for the card and CVV path. It is forwarded to startFinePay only when
        // the server answers with code 300.
        val observer = PayThirdFineCallback(onResult, reCharge, false)

        AppLogger.debug(TAG, "Making API call to payfineorderbytoken")
        apiV5Service.payThirdFineOrder(request = PayFineOrderRequest(reCharge, cardToken, cvv), observer)
    }

    /**
     * Same as payThirdFineOrder but pays with a stored token. isRetry is passed as true.
     */
    fun payThirdFineOrderByToken(reCharge: String, token: String, onResult: (PaymentResult) -> Unit) {
        // 通知界面显示支付中
        onResult(PaymentResult(PayOrderStatus.PAYING))

        // fineId and isRetry are kept so that a code-300 answer can start the fine task with the
        // same arguments.
        val observer = PayThirdFineCallback(onResult, reCharge, true)

        AppLogger.debug(TAG, "Making API call to payfineorderbytoken")
        apiV5Service.payThirdFineOrderByToken(request = PayFineOrderByTokenRequest(reCharge, token), observer)
    }

    /**
     * 支付VIPPS回调
     */
    class PayVippsOrdersCallback(
        private val onResult: (PaymentResult) -> Unit,
    ) : ApiObserver<PyaVippOrderBean>() {

        override fun onFailure(errorCode: Int, message: String?, data: Any?) {
            AppLogger.debug(TAG, "api<payVippsOrders> failure, code:$errorCode message:$message")
            // The same code mapping is used in all three callbacks: 5555 means a repeated VIPPS
            // payment, 298 means no card, and 299 means failure. Unknown codes become SOME_ERROR
            // with a text from describePayError.
            when (errorCode) {
                5555 -> {
                    onResult(PaymentResult(PayOrderStatus.VIPPS_PAY_REPEAT))
                }

                298 -> {
                    onResult(PaymentResult(PayOrderStatus.NO_CARD))
                }

                299 -> {
                    onResult(PaymentResult(PayOrderStatus.FAILURE))
                }
                300 -> {
                    AppLogger.debug(TAG, "mergePayTripOrder, wait fom mqtt")
                    // If code 300 comes with data that is not a PyaVippOrderBean, this returns
                    // without calling onResult. The caller then gets nothing after PAYING.
                    val bean = data as? PyaVippOrderBean ?: return
                    // Code 300 means the result is awaited over MQTT. The order task is created
                    // with enableMqtt = true and started here instead of reporting a status.
                    createOrderPayTask(
                        getPaymentTypeOf(),
                        bean.orderNum,
                        true,
                        onResult,
                    )?.onStart()
                }

                else -> {
                    // 使用统一的错误描述逻辑
                    val errorDescription = describePayError(errorCode, message)
                    onResult(PaymentResult(PayOrderStatus.SOME_ERROR, errorDescription))
                }
            }
        }

        override fun onError(e: Throwable) {
            AppLogger.debug(TAG, "api<payVippsOrders> network error")
            // Network errors are reported as SOME_ERROR with a localized message from
            // LanguageManager, not as FAILURE.
            onResult(PaymentResult(PayOrderStatus.SOME_ERROR, LanguageManager.getErrorMessage(e)))
        }

        override fun onSuccess(t: PyaVippOrderBean) {
            AppLogger.debug(TAG, "api<payVippsOrders> success")
            // 2. Start payment
            if (getPaymentTypeOf() == PaymentType.ADYEN) {
                onResult(PaymentResult(PayOrderStatus.SUCCESS))
            } else if (getPaymentTypeOf() == PaymentType.VIPPS) {
                // An empty returnUrl is treated as already paid and reported as SUCCESS without
                // opening the payment flow.
                if (t.returnUrl.isNotEmpty()) {
                    // The recharge id is passed as "" because this flow pays an order, not a
                    // recharge.
                    VippsManager.setRechargeAndOrderIds("", t.orderNum)
                    // The task is only created here, not started. Starting it is left to
                    // CloseOrderAction, which calls onStart().
                    createOrderPayTask(getPaymentTypeOf(), t.orderNum, true, onResult)
                    startPayment(
                        t.returnUrl,
                        ResetOrderAction,
                        CloseOrderAction,
                        CompleteSuccessAction(onResult),
                        CompleteFailureAction(onResult)
                    )
                } else {
                    // Payment successful
                    onResult(PaymentResult(PayOrderStatus.SUCCESS))
                }
            }
        }

        /**
         * Used as the reset action for startPayment. It returns the current order task to ready
         * without stopping it.
         */
        object ResetOrderAction : () -> Unit {
            fun onResetOrder() {
                getOrderPayTask()?.onReady()
            }
            override fun invoke() = onResetOrder()
        }

        object CloseOrderAction : () -> Unit {
            fun onCloseOrder() {
                getOrderPayTask()?.onStart()
            }
            override fun invoke() = onCloseOrder()
        }

        /**
         * Stops the order task before reporting, so the task does not deliver a second result
         * after SUCCESS.
         */
        class CompleteSuccessAction(
            private val onResult: (PaymentResult) -> Unit,
        ) : () -> Unit {
            fun onCompleteSuccess() {
                getOrderPayTask()?.stop()
                onResult.invoke(PaymentResult(PayOrderStatus.SUCCESS))
            }
            override fun invoke() = onCompleteSuccess()
        }

        class CompleteFailureAction(
            private val onResult: (PaymentResult) -> Unit,
        ) : () -> Unit {
            fun onCompleteFailure() {
                getOrderPayTask()?.stop()
                onResult.invoke(PaymentResult(PayOrderStatus.FAILURE))
            }
            override fun invoke() = onCompleteFailure()
        }
    }

    /**
     * 支付'ReCharge'回调
     */
    class PayFineOrderCallback(
        private val onResult: (PaymentResult) -> Unit,
    ) : ApiObserver<RechargeResultBean>() {

        override fun onFailure(errorCode: Int, message: String?, data: Any?) {
            AppLogger.debug(TAG, "api<payFineOrderByToken> failure, code:$errorCode message:$message")
            when (errorCode) {
                5555 -> {
                    onResult(PaymentResult(PayOrderStatus.VIPPS_PAY_REPEAT))
                }

                298 -> {
                    onResult(PaymentResult(PayOrderStatus.NO_CARD))
                }

                299 -> {
                    onResult(PaymentResult(PayOrderStatus.FAILURE))
                }
                300 -> {
                    AppLogger.debug(TAG, "payFineOrderByToken, wait fom mqtt")
                    // Unlike the VIPPS order callback, an unexpected data type here is reported as
                    // FAILURE rather than ignored.
                    val bean = data as? RechargeResultBean ?: return onResult(PaymentResult(PayOrderStatus.FAILURE))
                    // A missing reCharge or reNum becomes "", so a task is still created with an
                    // empty id. startRechargePay does not start the task itself, so onStart() is
                    // called here.
                    startRechargePay(bean.reCharge?.reNum ?: "", onResult)?.onStart()
                }

                else -> {
                    // 使用统一的错误描述逻辑
                    val errorDescription = describePayError(errorCode, message)
                    onResult(PaymentResult(PayOrderStatus.SOME_ERROR, errorDescription))
                }
            }
        }

        override fun onError(e: Throwable) {
            AppLogger.debug(TAG, "api<payFineOrderByToken> network error")
            onResult(PaymentResult(PayOrderStatus.SOME_ERROR, LanguageManager.getErrorMessage(e)))
        }

        override fun onSuccess(t: RechargeResultBean) {
            AppLogger.debug(TAG, "api<payFineOrderByToken> success")
            // 2. Start payment
            if (getPaymentTypeOf() == PaymentType.ADYEN) {
                onResult(PaymentResult(PayOrderStatus.SUCCESS))
            } else if (getPaymentTypeOf() == PaymentType.VIPPS) {
                if (t.returnUrl.isNotEmpty()) {
                    // The order number, not the recharge number, is stored and used as the task id
                    // on this path, while the code-300 path uses reNum.
                    VippsManager.setRechargeAndOrderIds("", t.reCharge?.orderNum)
                    // The task is created but not started. RetryPaymentAction starts it later
                    // through getRechargePayTask().
                    startRechargePay(t.reCharge?.orderNum ?: "", onResult)
                    startPayment(
                        t.returnUrl,
                        CancelPaymentAction,
                        RetryPaymentAction,
                        PaymentSuccessAction(onResult),
                        PaymentFailureAction(onResult)
                    )
                } else {
                    // Payment successful
                    onResult(PaymentResult(PayOrderStatus.SUCCESS))
                }
            }
        }

        /**
         * Passed as the first action to startPayment. It marks the recharge task ready instead of
         * stopping it.
         */
        object CancelPaymentAction : () -> Unit {
            fun onCancelPayment() {
                getRechargePayTask()?.markReady()
            }
            override fun invoke() = onCancelPayment()
        }

        object RetryPaymentAction : () -> Unit {
            fun onRetryPayment() {
                getRechargePayTask()?.onStart()
            }
            override fun invoke() = onRetryPayment()
        }
        /**
         * Stops the recharge task before reporting SUCCESS, so it cannot report again afterwards.
         */
        class PaymentSuccessAction(
            private val onResult: (PaymentResult) -> Unit,
        ) : () -> Unit {
            fun onSuccessCallback() {
                getRechargePayTask()?.onStop()
                onResult.invoke(PaymentResult(PayOrderStatus.SUCCESS))
            }
            override fun invoke() = onSuccessCallback()
        }
        class PaymentFailureAction(
            private val onResult: (PaymentResult) -> Unit,
        ) : () -> Unit {
            fun onFailureCallback() {
                getRechargePayTask()?.onStop()
                onResult.invoke(PaymentResult(PayOrderStatus.FAILURE))
            }
            override fun invoke() = onFailureCallback()
        }
    }

    /**
     * 支付'THIRDREFERENCE_SERVDEBT'
     */
    class PayThirdFineCallback(
        private val onResult: (PaymentResult) -> Unit,
        private val fineId: String,
        private val isRetry: Boolean,
    ) : ApiObserver<PayThirdResultBean>() {
        override fun onFailure(errorCode: Int, message: String?, data: Any?) {
            AppLogger.debug(TAG, "api<payFineInfo> failure, code:$errorCode message:$message")
            when (errorCode) {
                5555 -> {
                    onResult(PaymentResult(PayOrderStatus.VIPPS_PAY_REPEAT))
                }

                298 -> {
                    onResult(PaymentResult(PayOrderStatus.NO_CARD))
                }

                299 -> {
                    onResult(PaymentResult(PayOrderStatus.FAILURE))
                }
                300 -> {
                    AppLogger.warn(TAG, "payThirdFineOrderByToken, wait fom mqtt")
                    // Only data of type RechargeResultBean starts the fine retry task. Anything
                    // else, including null, is reported as FAILURE.
                    if (data is RechargeResultBean) {
                        // startFinePay throws IllegalStateException if the task cannot be created
                        // or retrieved, and that exception escapes onFailure. The task it returns
                        // is started a second time here.
                        startFinePay(
                            fineId,
                            isRetry,
                            onResult
                        )?.onStart()
                    } else {
                        onResult(PaymentResult(PayOrderStatus.FAILURE))
                    }
                }

                else -> {
                    // 使用统一的错误描述逻辑
                    val errorDescription = describePayError(errorCode, message)
                    onResult(PaymentResult(PayOrderStatus.SOME_ERROR, errorDescription))
                }
            }
        }

        override fun onError(e: Throwable) {
            AppLogger.warn(TAG, "api<payFineInfo> network error")
            onResult(PaymentResult(PayOrderStatus.SOME_ERROR, LanguageManager.getErrorMessage(e)))
        }

        override fun onSuccess(t: PayThirdResultBean) {
            AppLogger.debug(TAG, "api<payFineInfo> success")
            // 2. Start payment
            if (getPaymentTypeOf() == PaymentType.ADYEN) {
                // Only an empty failReason counts as success. A null fineInfo or null failReason
                // takes the else branch and restarts the fine task.
                if (t.fineInfo?.failReason?.isEmpty() == true) {
                    getFinePayTask()?.onStop()
                    onResult.invoke(PaymentResult(PayOrderStatus.SUCCESS))
                } else {
                    // A non-empty failReason restarts the existing fine task rather than reporting
                    // FAILURE to the caller.
                    getFinePayTask()?.onStart()
                }
            } else if (getPaymentTypeOf() == PaymentType.VIPPS) {
                // The null check makes the `!!` below hold. A null or empty result is treated as
                // already paid and reported as SUCCESS.
                if (t.result?.result != null && t.result?.result?.isNotEmpty() == true) {
                    VippsManager.setRechargeAndOrderIds("", t.result?.orderNum)
                    // No fine task is created on this path. The actions only act on whatever
                    // getFinePayTask() returns, and do nothing if it is null.
                    startPayment(
                        t.result!!.result,
                        CancelFineAction,
                        RetryFineAction,
                        FineSuccessAction(onResult),
                        FineFailureAction(onResult)
                    )
                } else {
                    // Payment successful
                    onResult(PaymentResult(PayOrderStatus.SUCCESS))
                }
            }
        }

        object CancelFineAction : () -> Unit {
            fun onCancelFine() {
                getFinePayTask()?.onReady()
            }
            override fun invoke() = onCancelFine()
        }

        object RetryFineAction : () -> Unit {
            fun onRetryFine() {
                getFinePayTask()?.onStart()
            }
            override fun invoke() = onRetryFine()
        }

        class FineSuccessAction(
            private val onResult: (PaymentResult) -> Unit,
        ) : () -> Unit {
            fun onSuccessFine() {
                getFinePayTask()?.onStop()
                onResult.invoke(PaymentResult(PayOrderStatus.SUCCESS))
            }
            override fun invoke() = onSuccessFine()
        }

        class FineFailureAction(
            private val onResult: (PaymentResult) -> Unit,
        ) : () -> Unit {
            fun onFailureFine() {
                getFinePayTask()?.onStop()
                onResult.invoke(PaymentResult(PayOrderStatus.FAILURE))
            }
            override fun invoke() = onFailureFine()
        }
    }

    /**
     * These four actions mirror the VIPPS order actions: reset makes the order task ready, retry
     * starts it, and success or failure stops it before reporting.
     */
    object CancelMqttAction : () -> Unit {
        fun onCancelMqtt() {
            getOrderPayTask()?.onReady()
        }
        override fun invoke() = onCancelMqtt()
    }

    object RetryMqttAction : () -> Unit {
        fun onRetryMqtt() {
            getOrderPayTask()?.onStart()
        }
        override fun invoke() = onRetryMqtt()
    }

    class MqttSuccessAction(
        private val onResult: (PaymentResult) -> Unit,
    ) : () -> Unit {
        /**
         * The stop comes before onResult, so the task cannot emit another status after the final
         * one is delivered.
         */
        fun onSuccessMqtt() {
            getOrderPayTask()?.stop()
            onResult.invoke(PaymentResult(PayOrderStatus.SUCCESS))
        }
        override fun invoke() = onSuccessMqtt()
    }

    class MqttFailureAction(
        private val onResult: (PaymentResult) -> Unit,
    ) : () -> Unit {
        fun onFailureMqtt() {
            getOrderPayTask()?.stop()
            onResult.invoke(PaymentResult(PayOrderStatus.FAILURE))
        }
        override fun invoke() = onFailureMqtt()
    }

}
