/*
 * Runs the app's payments for trip orders, recharges, passes and fines. Most entry points clear
 * the MQTT result status, send the request for the current pay type, and pass the answer to a
 * callback. That callback either reports a PaymentResult at once or starts one of three shared
 * checkers (orderPayTask, rechargePayTask, finePayTask), which wait for the outcome. The current
 * pay type is read from the default entry among the bound Adyen cards and Vipps agreements, chosen
 * by the user's userPayWay and falling back to ADYEN. For Vipps, a returned URL is opened through
 * VippsManager, and small action objects move the matching checker through ready, start and stop
 * as the confirmation reports back. Creating a checker stops the previous one of its kind, and
 * resetPayTasks stops all three.
 */
package com.garvorix.payment

import com.garvorix.bean.PayOrderResultBean
import com.garvorix.bean.PayResultBean
import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.PayThirdResultBean
import com.garvorix.bean.PaymentResult
import com.garvorix.bean.PaymentType
import com.garvorix.bean.PyaVippOrderBean
import com.garvorix.bean.RechargeResultBean
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.VippsManager
import com.garvorix.http.ApiObserver
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.Region
import com.garvorix.bean.BankCardBean
import com.garvorix.bean.BindCardBean
import com.garvorix.bean.PayNameInfo
import com.garvorix.bean.PaymentAdyen
import com.garvorix.bean.PaymentMethodItem
import com.garvorix.bean.PaymentTypeInfo
import com.garvorix.bean.VippsBindAgreementBean
import com.garvorix.http.exception.ApiNoneException
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.mqtt.MqttMessageManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.PayNameHelper
import com.garvorix.utils.RxSchedulers
import com.garvorix.weight.dialog.ChangePayMethodDialog
import io.reactivex.Single
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 支付统一入口管理器
 * 处理支付的核心逻辑：API调用、MQTT监听、支付重试等
 */
object PaymentManager {

    private const val TAG = "PaymentManager"
    /**
     * The getter is renamed to "tag" on the JVM, so it does not clash with the getTag() function
     * below; both return the same TAG string.
     */
    @get:JvmName("tag") val tag: String get() = TAG
    fun getTag() = TAG
    /**
     * Used by hasFewNonePayTypes. With a limit of 3, two Adyen entries of type NONE still count as
     * few, and three do not.
     */
    private const val NONE_PAY_TYPE_LIMIT = 3

    /**
     * Read only by the Adyen success branch of verifyPaymentMethod. That branch reports completion
     * only when this card is set and flagged default.
     */
    var bindCard: BindCardBean? = null
    /**
     * A CopyOnWriteArrayList iterates over a snapshot, so removeBankCard can remove entries inside
     * its own forEach without a ConcurrentModificationException.
     */
    internal var adyenPayTypes = CopyOnWriteArrayList<PaymentTypeInfo>()
    /**
     * Holds one entry per Vipps agreement. updateVippsAgreements rebuilds it from scratch each
     * time.
     */
    private var vippsPayTypes = CopyOnWriteArrayList<PaymentTypeInfo>()
    /**
     * Each checker field is replaced only after the previous checker is stopped. The action
     * objects and callbacks below reach checkers through these fields, not through their own
     * reference, so they always act on whichever checker is current, or do nothing when the field
     * is null.
     */
    var rechargePayTask: ChargePaymentChecker? = null
    var orderPayTask: OrderPaymentChecker? = null
    var finePayTask: ThirdFinePaymentChecker? = null
    /**
     * Only ever incremented, never reset here. ensureDefaultPaymentMethod runs while it is 0, 1, 2
     * or 3, so at most four automatic attempts happen during the object's lifetime.
     */
    private var defaultRetryCount = 0
    var redirectUrl = ""
    var accountId = ""

    /**
     * Returns CityInfoManager's coId string. payRecharge and payMonthlyCard send this value.
     */
    private fun getUserId(): String {
        return CityInfoManager.getCoIdString()
    }

    /**
     * Codes 5555, 7077 and 7078 always map to fixed localized pending texts, and errorMsg is
     * ignored. Any other code passes errorMsg to LanguageManager.getStringOrError. Example: code
     * 7078 with "x" yields the payment_adyen_pending_popup_info text.
     */
    private fun getPayErrorMessage(code: Int, errorMsg: String): String {
        return when (code) {
            5555 -> {
                LanguageManager.formatLanguageArray("tripHistory_sendReceipt_vippsPending_message")
            }

            7077, 7078 -> {
                LanguageManager.formatLanguageArray("payment_adyen_pending_popup_info")
            }

            else -> {
                LanguageManager.getStringOrError(errorMsg)
            }
        }
    }

    /**
     * Returns null for an unbound user. In each list, forEach keeps overwriting the candidate, so
     * the last entry flagged default wins. Example: Adyen entries [A, B], both default, with
     * userPayWay 1, gives B. A missing user or userPayWay becomes 0 and yields null.
     */
    private fun getDefaultPayType(): PaymentTypeInfo? {
        if (UserInfoManager.isUserUnbound()) {
            return null
        }
        var adyenType: PaymentTypeInfo? = null
        adyenPayTypes.forEach {
            if (it.default) {
                adyenType = it
            }
        }
        var vippsType: PaymentTypeInfo? = null
        vippsPayTypes.forEach {
            if (it.default) {
                vippsType = it
            }
        }
        // userPayWay: 1 = Adyen, 2 = Vipps
        return when (UserInfoManager.getUserInfo2()?.user?.userPayWay ?: 0) {
            1 -> adyenType
            2 -> vippsType
            else -> null
        }
    }

    /**
     * Null when the user is unbound, when no default exists for the chosen pay way, or when that
     * default has no payName.
     */
    fun getPayName2(): PayNameInfo? {
        return getDefaultPayType()?.payName
    }

    /** The pay type payments go through now (the names the callers use). */
    fun getPaymentTypeOf(): PaymentType = getPaymentType()

    /**
     * A null message is treated as an empty string before it is looked up.
     */
    fun describePayError(code: Int, message: String?) = getPayErrorMessage(code, message ?: "")

    /**
     * Callers always get a type. Whenever there is no default entry, or its payName or type is
     * null, the result is ADYEN. Example: an unbound user yields ADYEN.
     */
    private fun getPaymentType(): PaymentType {
        val payType = getPayName2()?.type
        if (payType == null) {
            return PaymentType.ADYEN
        }
        return payType
    }

    private fun hasVippsPayTypes(): Boolean {
        return vippsPayTypes.isNotEmpty()
    }

    /**
     * The currency sent with pay requests is CityInfoManager's city unit, returned unchanged.
     */
    private fun getCurrency(): String {
        val region = CityInfoManager.getCityUnit()
        return region
    }

    /** Opens a payment page (the name the callers use for launchPayUrl). */
    fun startPayment(url: String, onPayReady: () -> Unit, onPayStart: () -> Unit, onSuccess: () -> Unit, onError: () -> Unit) =
        launchPayUrl(url, onPayReady, onPayStart, onSuccess, onError)

    /**
     * On success the callbacks run in this order: onPayReady, onPayStart, onSuccess. On failure
     * only onPayReady and then onError run. So onPayReady runs on both outcomes, and onPayStart
     * runs only on success.
     */
    private fun launchPayUrl(url: String, onPayReady: () -> Unit = {}, onPayStart: () -> Unit = {}, onSuccess: () -> Unit, onError: () -> Unit) {
        val uri = Uri.parse(url)
        VippsManager.startPayConfirmation(uri, object : VippsManager.PayResultListener {
            override fun onSuccess() {
                onPayReady.invoke()
                onPayStart.invoke()
                onSuccess.invoke()
            }

            override fun onFail() {
                onPayReady.invoke()
                onError.invoke()
            }
        })
    }

    /**
     * reType tells the callers apart: payRechargeOrder passes "0" with a recharge id, and
     * payWithVippsToken passes "1" with an empty id. The empty strings fill fixed argument
     * positions of payRecharge.
     */
    private fun chargeByToken(
        amount: String,
        reType: String,
        reId: String,
        onResult: (PaymentResult) -> Unit
    ) {
        AppLogger.debug(TAG, "chargePayByToken start")
        MqttMessageManager.clearResultStatus()
        // The server answers 300 while the card payment runs: ChargePayByTokenCallback then waits
        // for the result (MQTT or polling) through a started recharge checker.
        ApiRepository.payRecharge(
            getPaymentType(),
            amount,
            getCurrency(),
            "",
            getUserId(),
            reType,
            "",
            "",
            reId
        ).subscribeOn(RxSchedulers.io()).subscribe(ChargePayByTokenCallback(onResult, reId, reType))
    }

    /** A new order checker in place of the last one (the name the callers use). */
    fun createOrderPayTask(type: PaymentType, orderNum: String, isVippsOrder: Boolean, onResult: (PaymentResult) -> Unit) =
        replaceOrderPayTask(type, orderNum, isVippsOrder, onResult)

    /**
     * The new checker is created but not started. The caller must call onStart(), as startOrderPay
     * and the code-300 path of PayVippsOrdersCallback do. Success and failure both forward the
     * PaymentResult unchanged, so the receiver tells them apart by its status.
     */
    private fun replaceOrderPayTask(
        type: PaymentType,
        orderNum: String,
        isVippsOrder: Boolean,
        onResult: (PaymentResult) -> Unit
    ): OrderPaymentChecker {
        orderPayTask?.stop()
        orderPayTask = OrderPaymentChecker(type, orderNum, isVippsOrder, object : OrderPaymentStatusCallback() {
            override fun onPaymentSuccess(result: PaymentResult) {
                onResult.invoke(result)
            }

            override fun onPaymentFailed(paymentResult: PaymentResult) {
                onResult.invoke(paymentResult)
            }
        })
        return orderPayTask!!
    }

    /**
     * The returned Single never fails. Errors are logged and replaced by an empty BankCardBean,
     * and UserInfoManager is updated only when real card data arrives.
     */
    fun loadBankCards(refreshUser: Boolean): Single<BankCardBean> {
        return ApiRepository.getBankCards().doOnSuccess { bankCards ->
            UserInfoManager.updateBankCards(refreshUser, bankCards)
        }.doOnError { throwable ->
            AppLogger.error("loadBankCards doOnError $throwable")
        }.onErrorResumeNext {
            Single.just(BankCardBean())
        }
    }

    /**
     * The method code is "2" for ADYEN, "1" for VIPPS and "0" otherwise. Because getPaymentType
     * falls back to ADYEN, a user without a default entry sends "2".
     */
    fun mergePayTripOrder(onResult: (PaymentResult) -> Unit) {
        MqttMessageManager.clearResultStatus()
        val method = if (getPaymentType() == PaymentType.ADYEN) {
            "2"
        } else if (getPaymentType() == PaymentType.VIPPS) {
            "1"
        } else {
            "0"
        }
        AppLogger.debug(TAG, "mergePayTripOrder start method ${getPaymentType().name}")
        ApiRepository.createVippsOrder(method).subscribeOn(RxSchedulers.io()).subscribe(object : BaseCallback<PyaVippOrderBean>() {

            override fun onSuccess(result: PyaVippOrderBean) {
                // Both branches stop the current order checker before reporting, so no checker
                // keeps waiting once this order result is known.
                orderPayTask?.stop()
                AppLogger.debug(TAG, "base_createVippsOrder onSuccess $result")
                onResult.invoke(result.toPaymentResult())
            }

            override fun onFailure(status: Int, msg: String, bean: PyaVippOrderBean?) {
                orderPayTask?.stop()
                AppLogger.debug(TAG, "base_createVippsOrder onFailure $status $msg")
                onResult.invoke(PaymentResult(PayOrderStatus.FAILURE, msg))
            }
        })
    }

    /**
     * Calls onResume on whichever of the three checkers exist and stops none of them. Stopping is
     * done by resetPayTasks.
     */
    fun cancelPayTasks() {
        orderPayTask?.onResume()
        rechargePayTask?.onResume()
        finePayTask?.onResume()
    }

    /**
     * The order checker is stopped through stop(), the other two through onStop(). The fields keep
     * pointing at the stopped checkers. VippsManager's pay listener is cleared as well.
     */
    fun resetPayTasks() {
        orderPayTask?.stop()
        rechargePayTask?.onStop()
        finePayTask?.onStop()
        VippsManager.clearPayListener()
    }

    /**
     * Only reads the recharge result for rechargeId; no checker is created or started.
     * RechargeResultBean.toPaymentResult decides the status. A failed call yields FAILURE with the
     * server message.
     */
    fun payFineOrder(rechargeId: String, onResult: (PaymentResult) -> Unit) {
        AppLogger.debug(TAG, "payFineOrderByToken rechargeId:$rechargeId method:${getPaymentType().name}")
        MqttMessageManager.clearResultStatus()
        ApiRepository.getRechargeResult(
            getPaymentType(), rechargeId
        ).subscribeOn(RxSchedulers.io()).subscribe(object : BaseCallback<RechargeResultBean>() {

            override fun onSuccess(bean: RechargeResultBean) {
                AppLogger.debug(TAG, "pay_getRechargeResult onSuccess ${bean.reCharge?.reStatus}")
                onResult.invoke(bean.toPaymentResult())
            }

            override fun onFailure(status: Int, msg: String, bean: RechargeResultBean?) {
                AppLogger.debug(TAG, "pay_getRechargeResult onFailure $status $msg")
                val result = PaymentResult(PayOrderStatus.FAILURE, msg)
                onResult.invoke(result)
            }

        })
    }

    /**
     * The fine checker is created, unstarted, before the request is sent, and any previous one is
     * stopped. This means the finePayTask?.onStop() calls in the response branches act on this
     * fine's checker.
     */
    fun payThirdFineOrder(fineId: String, isRetryPay: Boolean, onResult: (PaymentResult) -> Unit) {
        AppLogger.debug(TAG, "payThirdFineOrderByToken start fineId:$fineId")
        MqttMessageManager.clearResultStatus()
        startFinePay(fineId, isRetryPay, onResult)
        ApiRepository.payParkingFine(
            getPaymentType(), fineId
        ).subscribeOn(RxSchedulers.io()).subscribe(object : BaseCallback<PayResultBean>() {

            override fun onSuccess(result: PayResultBean) {
                AppLogger.debug(TAG, "base_payFineOrder onSuccess ${result.status}")
                // While Vipps is still paying, the checker is left as it is. Otherwise it is
                // stopped first. Both branches report the bean's own PaymentResult.
                if (result.isVippsPaying) {
                    onResult.invoke(result.toPaymentResult())
                } else {
                    finePayTask?.onStop()
                    onResult.invoke(result.toPaymentResult())
                }
            }

            override fun onFailure(status: Int, msg: String, result: PayResultBean?) {
                AppLogger.debug(TAG, "base_payFineOrder onFailure $status $msg")
                finePayTask?.onStop()
                onResult(PaymentResult(status = PayOrderStatus.FAILURE, message = msg))
            }

        })
    }

    /**
     * A non-empty vippsOrderNum marks the order as a Vipps order for PayTripOrderCallback. An
     * empty string means it is not one.
     */
    fun payOrderByToken(useId: String, orderId: String, vippsOrderNum: String, onResult: (PaymentResult) -> Unit) {
        val isInVippsOrder = vippsOrderNum.isNotEmpty()
        AppLogger.debug(TAG, "payOrderByToken start useId:$useId orderId:$orderId vippsOrderNum:$vippsOrderNum")
        MqttMessageManager.clearResultStatus()
        // PayTripOrderCallback turns the answer into the result: a card payment answered with 300
        // waits for its MQTT result (or polling) through a started order checker.
        ApiRepository.payOrder(getPaymentType(), useId, orderId, vippsOrderNum).subscribeOn(RxSchedulers.io())
            .subscribe(PayTripOrderCallback(onResult, isInVippsOrder))
    }

    /**
     * Removes every Adyen entry whose bandId equals bankId. No match leaves the list unchanged.
     * Vipps entries are never touched.
     */
    fun removeBankCard(bankId: String) {
        adyenPayTypes.forEach { payment ->
            if (payment.bandId == bankId) {
                adyenPayTypes.remove(payment)
            }
        }
    }

    /** Makes the given bound method the user's pay method (the name the change-method dialog uses). */
    fun changePaymentMethod(paymentType: PaymentType, extraId: String?, onComplete: (Boolean) -> Unit, onSetError: (Throwable) -> Unit) =
        verifyPaymentMethod(paymentType, extraId ?: "", onComplete, onSetError)

    /**
     * Each outcome calls onSetError before onComplete(false), except the two success paths. Adyen
     * cards are marked through updateBindCardStatus. Every other type goes to unbindAgreement.
     */
    fun verifyPaymentMethod(
        paymentType: PaymentType,
        extraId: String,
        onComplete: (Boolean) -> Unit,
        onSetError: (Throwable) -> Unit,
    ) {
        // An id that is empty or only whitespace is rejected with the ageVerify_error_message
        // text, and onComplete(false) follows.
        if (extraId.isEmpty() || extraId.isBlank()) {
            onSetError.invoke(ApiNoneException(LanguageManager.formatLanguageArray("ageVerify_error_message")))
            onComplete.invoke(false)
            return
        }
        if (paymentType == PaymentType.ADYEN) {
            // The status value "1" is sent for the card, and the request is subscribed on the main
            // scheduler.
            ApiRepository.updateBindCardStatus(extraId, "1").subscribeOn(RxSchedulers.main()).subscribe(object : CommonCallback() {

                override fun onSuccess(result: String?) {
                    // Completion is reported only when bindCard is set and flagged default. In
                    // every other case neither callback runs and userPayWay is left unchanged.
                    bindCard?.let { card ->
                        if (card.default) {
                            UserInfoManager.updateUserPayWay(PaymentType.ADYEN)
                            AppLogger.debug("updateBindCardStatus onSuccess")
                            onComplete.invoke(true)
                        }
                    }
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    AppLogger.error("updateBindCardStatus onFailure $errorMessage")
                    onSetError.invoke(ApiNoneException(errorMessage ?: ""))
                    onComplete.invoke(false)
                }
            })
        } else {
            // Any type other than ADYEN reaches here, and extraId is sent as the agreement id.
            ApiRepository.unbindAgreement(extraId).subscribeOn(RxSchedulers.main()).subscribe(object : CommonCallback() {

                override fun onSuccess(data: String?) {
                    AppLogger.debug("unbindAgreement onSuccess")
                    // ensureDefaultPaymentMethod may call autoDefaultPaymentMethod, which can come
                    // back into verifyPaymentMethod and reach here again. defaultRetryCount ends
                    // that chain after four attempts.
                    ensureDefaultPaymentMethod()
                    onComplete.invoke(true)
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    AppLogger.debug("unbindAgreement onFailure $errorMessage")
                    onSetError.invoke(ApiNoneException(errorMessage ?: ""))
                    onComplete.invoke(false)
                }

            })
        }

    }

    /**
     * hasDefault stays null unless an entry in either list is flagged default. When nothing is
     * flagged, a default is chosen through autoDefaultPaymentMethod, with callbacks that ignore
     * the outcome.
     */
    fun ensureDefaultPaymentMethod() {
        var hasDefault: Boolean? = null
        adyenPayTypes.forEach { item ->
            if (item.default) {
                hasDefault = true
            }
        }
        vippsPayTypes.forEach { item ->
            if (item.default) {
                hasDefault = true
            }
        }
        // Example: with the counter at 3 the check passes and the counter becomes 4. From then on
        // no automatic choice is made, even if no default exists.
        if (hasDefault == null && defaultRetryCount <= 3) {
            AppLogger.debug(TAG, "setDefaultPaymentMethod when no default")
            defaultRetryCount++
            autoDefaultPaymentMethod({}, {})
        }
    }

    /**
     * Replaces every Vipps entry. The pay name is built from the agreement's coId as text, and
     * default mirrors isSelect(). An empty input list leaves no Vipps entries.
     */
    fun updateVippsAgreements(vippsAgrList: List<VippsBindAgreementBean.Agreement>) {
        vippsPayTypes.clear()
        for (item in vippsAgrList) {
            val payName = PayNameHelper.vippsInfo("${item.coId}")
            val payType = PaymentTypeInfo()
            payType.payName = payName
            payType.type = PaymentType.VIPPS
            payType.vippsAgId = item.agId
            payType.vippsAgreementId = item.agreemnetId
            payType.coId = item.coId
            payType.default = item.isSelect()
            vippsPayTypes.add(payType)
        }
    }

    /**
     * Adyen is preferred: its first entry's bandId is used. That entry comes through
     * getAdyenPayTypes, which may clear default flags first. Vipps is tried only when no card is
     * bound. When nothing is bound at all, onComplete(true) is reported without any request.
     */
    fun autoDefaultPaymentMethod(onComplete: (Boolean) -> Unit, onSetError: (Throwable) -> Unit) {
        val hasAdyen = hasAdyenPayTypes()
        val hasVipps = hasAvailableVippsType()
        if (hasAdyen) {
            AppLogger.debug(TAG, "autoDefaultPaymentMethod adyen")
            verifyPaymentMethod(PaymentType.ADYEN, getAdyenPayTypes().first().bandId, onComplete, onSetError)
        } else if (hasVipps) {
            // hasAvailableVippsType guarantees an available entry exists, but its vippsAgId can be
            // null. In that case neither callback runs.
            val agrId = getVippsPayTypes().find { it.isAvailable }?.vippsAgId
            agrId?.let {
                AppLogger.debug(TAG, "autoDefaultPaymentMethod vipps")
                verifyPaymentMethod(PaymentType.VIPPS, agrId, onComplete, onSetError)
            }
        } else {
            AppLogger.debug(TAG, "autoDefaultPaymentMethod no payment method")
            onComplete.invoke(true)
        }
    }

    /**
     * The Int amount is sent as a decimal string, for example 150 becomes "150", and autoBuy
     * becomes "1" or "0". The "0" and empty strings fill fixed argument positions of
     * payMonthlyCard.
     */
    fun buyPassByToken(amount: Int, cardId: String, autoBuy: Boolean, onResult: (PaymentResult) -> Unit) {
        AppLogger.debug(TAG, "buyPassByToken start")
        MqttMessageManager.clearResultStatus()
        // A pass paid by card is answered with 300: PayByTokenAutoCallback waits for its result
        // through a started recharge checker.
        ApiRepository.payMonthlyCard(
            getPaymentType(),
            amount.toString(),
            getCurrency(),
            cardId,
            getUserId(),
            "0",
            "",
            "",
            if (autoBuy) "1" else "0"
        ).subscribeOn(RxSchedulers.io()).subscribe(PayByTokenAutoCallback(onResult))
    }

    /**
     * Entries whose payName or adyenType is null are dropped before counting. Example: types
     * [NONE, NONE, GOOGLE] give a count of 2, and 2 < 3 returns true.
     */
    fun hasFewNonePayTypes(): Boolean {
        val adyenInfos = adyenPayTypes.mapNotNull { it.payName?.adyenType }
        val noneCount = adyenInfos.count { it == PaymentAdyen.NONE }
        return noneCount < NONE_PAY_TYPE_LIMIT
    }

    fun payRechargeOrder(amount: String, reId: String, onResult: (PaymentResult) -> Unit) {
        chargeByToken(amount, "0", reId, onResult)
    }

    /**
     * The exact inverse of hasGoogleAdyenType.
     */
    fun lacksGooglePayType(): Boolean {
        return !hasGoogleAdyenType()
    }

    /**
     * The checks run in order. Any available Vipps agreement, or ordering switched off, returns
     * false first. After that only Norway with a Norwegian phone or Finland with a Finnish phone
     * returns true. Example: region Norway with a Finnish phone returns false.
     */
    fun needsPaymentSetup(): Boolean {
        if (hasAvailableVippsType()) {
            return false
        }
        if (!UserInfoManager.isOrderEnabled()) {
            return false
        }
        if (CityInfoManager.getRegion() == Region.NORWAY
            && UserInfoManager.isNorwegianPhone()
        ) {
            return true
        }
        if (CityInfoManager.getRegion() == Region.FINLAND
            && UserInfoManager.isFinlandPhone()
        ) {
            return true
        }
        return false
    }

    /** Runs onReady once the default payment method can pay in this city (see checkVippsAgreement). */
    fun ensurePaymentThen(activity: AppCompatActivity, onReady: () -> Unit) = checkVippsAgreement(activity, onReady)

    /**
     * Non-Vipps defaults, and users without a default, pass straight through. A Vipps default
     * passes only when ordering is enabled and its coId matches the current city. Every other case
     * shows the change-method dialog instead of calling onAvailable.
     */
    fun checkVippsAgreement(
        activity: AppCompatActivity,
        onAvailable: () -> Unit,
        onChangePayment: () -> Unit = {}
    ) {
        val payInfo = getDefaultPayType()
        if (payInfo == null || payInfo.type != PaymentType.VIPPS) {
            onAvailable.invoke()
            return
        }
        if (UserInfoManager.isOrderEnabled()) {
            // Both sides are compared as strings through templates, so the comparison works
            // whatever type coId has.
            if ("${payInfo.coId}" == CityInfoManager.getCoIdString()) {
                onAvailable.invoke()
                return
            }
        }
        // onAvailable is not called on this path. The dialog receives onChangePayment, which
        // defaults to a no-op when the caller came through ensurePaymentThen.
        ChangePayMethodDialog(activity, true, onChangePayment).show()
    }

    /**
     * Stops the previous recharge checker and stores a new one, unstarted. The code-300 path of
     * PayFineOrderCallback starts it at once. Its onSuccess path leaves starting to
     * RetryPaymentAction. A failure is reported as FAILURE with no message.
     */
    fun startRechargePay(reNum: String, onResult: (PaymentResult) -> Unit): ChargePaymentChecker? {
        rechargePayTask?.onStop()
        rechargePayTask = ChargePaymentChecker(reNum, object : ChargePaymentStatusCallback() {

            override fun onPaymentSuccess(paymentResult: PaymentResult) {
                onResult.invoke(paymentResult)
            }

            override fun onPaymentFailed() {
                onResult.invoke(PaymentResult(PayOrderStatus.FAILURE))
            }
        })
        return rechargePayTask
    }

    /**
     * Stops the previous fine checker and stores a new one, unstarted. Callers start it
     * themselves. Both outcomes are reported without a message.
     */
    fun startFinePay(fineId: String, isRetryPay: Boolean, onResult: (PaymentResult) -> Unit): ThirdFinePaymentChecker? {
        finePayTask?.onStop()
        finePayTask = ThirdFinePaymentChecker(fineId, isRetryPay, object : ThirdFineStatusCallback() {

            override fun onPaymentSuccess() {
                onResult.invoke(PaymentResult(PayOrderStatus.SUCCESS))
            }

            override fun onPaymentFailed() {
                onResult.invoke(PaymentResult(PayOrderStatus.FAILURE))
            }
        })
        return finePayTask
    }

    /**
     * Sends reType "1" with an empty recharge id through the same chargeByToken path as recharges.
     */
    fun payWithVippsToken(amount: String, onResult: (PaymentResult) -> Unit) {
        chargeByToken(amount, "1", "", onResult)
    }

    /**
     * The returned list is new, but it holds the same entry objects. When the current type is
     * VIPPS, their default flags are cleared on the shared objects, so later getDefaultPayType
     * calls no longer find an Adyen default.
     */
    fun getAdyenPayTypes(): List<PaymentTypeInfo> {
        val output = ArrayList<PaymentTypeInfo>()
        adyenPayTypes.forEach { item ->
            if (getPaymentType() == PaymentType.VIPPS) {
                item.default = false
            }
            output.add(item)
        }
        return output
    }

    /**
     * Every item is marked bound. It is selected only if its default flag survived
     * getAdyenPayTypes.
     */
    fun getAdyenPayMethodItems(): ArrayList<PaymentMethodItem> {
        val list = ArrayList<PaymentMethodItem>()
        getAdyenPayTypes().forEach { item ->
            val paymentItem = PaymentMethodItem()
            paymentItem.method = item
            paymentItem.isBind = true
            paymentItem.isSelect = item.default
            list.add(paymentItem)
        }
        return list
    }

    /**
     * Mirrors getAdyenPayTypes. When the current type is ADYEN, which also happens through the
     * fallback when no default exists, the Vipps entries' default flags are cleared for good.
     */
    fun getVippsPayTypes(): ArrayList<PaymentTypeInfo> {
        val output = ArrayList<PaymentTypeInfo>()
        vippsPayTypes.forEach { item ->
            if (getPaymentType() == PaymentType.ADYEN) {
                item.default = false
            }
            output.add(item)
        }
        return output
    }

    /**
     * Every item is marked bound. It is selected only if its default flag survived
     * getVippsPayTypes.
     */
    fun getVippsPayMethodItems(): ArrayList<PaymentMethodItem> {
        val list = ArrayList<PaymentMethodItem>()
        getVippsPayTypes().forEach { item ->
            val paymentItem = PaymentMethodItem()
            paymentItem.method = item
            paymentItem.isBind = true
            paymentItem.isSelect = item.default
            list.add(paymentItem)
        }
        return list
    }

    /**
     * forEach is inline, so the return inside it leaves the whole function. The first GOOGLE entry
     * ends the scan.
     */
    fun hasGoogleAdyenType(): Boolean {
        adyenPayTypes.forEach { item ->
            if (item.payName?.adyenType == PaymentAdyen.GOOGLE) {
                return true
            }
        }
        return false
    }

    fun hasAdyenPayTypes(): Boolean {
        return adyenPayTypes.isNotEmpty()
    }

    /**
     * Counts only agreements marked available. hasVippsPayTypes counts any agreement, available or
     * not.
     */
    fun hasAvailableVippsType(): Boolean {
        return vippsPayTypes.any { it.isAvailable }
    }

    /**
     * A Vipps agreement counts here even if it is not available.
     */
    fun hasAnyPayType(): Boolean {
        return hasVippsPayTypes() || hasAdyenPayTypes()
    }


    /**
     * 启动影响订单的支付重试任务
     * @param orderId 订单ID
     * @param enableMqtt 是否启用MQTT监听
     * @param onResult 支付结果回调
     * @return 支付任务实例
     */
    fun startOrderPay(orderId: String, enableMqtt: Boolean, onResult: (PaymentResult) -> Unit): OrderPaymentChecker {
        AppLogger.debug(TAG, "Starting order payment retry task for orderId: $orderId")

        // enableMqtt is passed in createOrderPayTask's isVippsOrder position.
        val paymentInfo = createOrderPayTask(getPaymentTypeOf(), orderId, enableMqtt, onResult)
        // Both null checks throw IllegalStateException. The task that is returned is fetched again
        // through orderPayTask after onStart(), not taken from the value created here.
        paymentInfo?.onStart() ?: throw IllegalStateException("Failed to create order payment task")

        return orderPayTask ?: throw IllegalStateException("Failed to retrieve order payment task")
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

        // After the PAYING report, this callback reports again. Most answers report at once. Code
        // 300 reports later through the started order checker, or not at all when its data is not
        // a PyaVippOrderBean.
        val observer = PayVippsOrdersCallback(onResult)

        AppLogger.debug(TAG, "Making API call to payVippsOrders with payId: $orderId")
        apiV5Service.payVippsOrders(request = PayVippsOrdersRequest(orderId), observer)
    }

    fun payThirdFineOrderByToken(reCharge: String, token: String, onResult: (PaymentResult) -> Unit) {
        // 通知界面显示支付中
        onResult(PaymentResult(PayOrderStatus.PAYING))

        // The recharge value is used as the fine id, and isRetry is always true. Both are reused
        // if a code-300 answer rebuilds the fine checker.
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

        /**
         * Codes are mapped in a fixed order: 5555 VIPPS_PAY_REPEAT, 298 NO_CARD, 299 FAILURE, 300
         * wait through the order checker. Any other code becomes SOME_ERROR with
         * describePayError's text, so 7077 and 7078 carry the Adyen pending message.
         */
        override fun onFailure(errorCode: Int, message: String?, data: Any?) {
            AppLogger.debug(TAG, "api<payVippsOrders> failure, code:$errorCode message:$message")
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
                    // Without a PyaVippOrderBean in data, this returns without calling onResult.
                    val bean = data as? PyaVippOrderBean ?: return
                    // The new checker is keyed by the bean's orderNum, is marked as a Vipps order,
                    // and is started at once. Any previous order checker is stopped first.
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
            onResult(PaymentResult(PayOrderStatus.SOME_ERROR, LanguageManager.getErrorMessage(e)))
        }

        /**
         * The branch depends on the pay type read when the response arrives, not when the request
         * was sent. ADYEN reports SUCCESS at once. Any type other than ADYEN or VIPPS reports
         * nothing here.
         */
        override fun onSuccess(t: PyaVippOrderBean) {
            AppLogger.debug(TAG, "api<payVippsOrders> success")
            // 2. Start payment
            if (getPaymentTypeOf() == PaymentType.ADYEN) {
                onResult(PaymentResult(PayOrderStatus.SUCCESS))
            } else if (getPaymentTypeOf() == PaymentType.VIPPS) {
                if (t.returnUrl.isNotEmpty()) {
                    VippsManager.setRechargeAndOrderIds("", t.orderNum)
                    // The checker is created but left unstarted. CloseOrderAction starts it once
                    // the confirmation succeeds.
                    createOrderPayTask(getPaymentTypeOf(), t.orderNum, true, onResult)
                    // Traced through launchPayUrl, a confirmed payment calls orderPayTask onReady,
                    // then onStart, then stop, and then reports SUCCESS. A failed one calls
                    // onReady, then stop, and reports FAILURE.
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
         * Holds no state, so one shared object is enough. It acts on whatever orderPayTask holds
         * when invoked.
         */
        object ResetOrderAction : () -> Unit {
            fun onResetOrder() {
                orderPayTask?.onReady()
            }
            override fun invoke() = onResetOrder()
        }

        object CloseOrderAction : () -> Unit {
            fun onCloseOrder() {
                orderPayTask?.onStart()
            }
            override fun invoke() = onCloseOrder()
        }

        /**
         * Stops the order checker before reporting, so it cannot report the same order again
         * afterwards.
         */
        class CompleteSuccessAction(
            private val onResult: (PaymentResult) -> Unit,
        ) : () -> Unit {
            fun onCompleteSuccess() {
                orderPayTask?.stop()
                onResult.invoke(PaymentResult(PayOrderStatus.SUCCESS))
            }
            override fun invoke() = onCompleteSuccess()
        }

        class CompleteFailureAction(
            private val onResult: (PaymentResult) -> Unit,
        ) : () -> Unit {
            fun onCompleteFailure() {
                orderPayTask?.stop()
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

        /**
         * The mapping is the same as PayVippsOrdersCallback's, except that a code-300 answer
         * without a RechargeResultBean reports FAILURE instead of returning silently.
         */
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
                    val bean = data as? RechargeResultBean ?: return onResult(PaymentResult(PayOrderStatus.FAILURE))
                    // This path keys the checker by reCharge.reNum, or "" when it is absent, and
                    // starts it. The success path below keys it by reCharge.orderNum instead.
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
                    // Only the order number is stored; the recharge id passed is empty.
                    VippsManager.setRechargeAndOrderIds("", t.reCharge?.orderNum)
                    // The task is created but not started. RetryPaymentAction starts it later
                    // through rechargePayTask.
                    startRechargePay(t.reCharge?.orderNum ?: "", onResult)
                    // Traced through launchPayUrl, a confirmed payment calls rechargePayTask
                    // markReady, then onStart, then onStop, and then reports SUCCESS. A failed one
                    // calls markReady, then onStop, and reports FAILURE.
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

        object CancelPaymentAction : () -> Unit {
            fun onCancelPayment() {
                rechargePayTask?.markReady()
            }
            override fun invoke() = onCancelPayment()
        }

        object RetryPaymentAction : () -> Unit {
            fun onRetryPayment() {
                rechargePayTask?.onStart()
            }
            override fun invoke() = onRetryPayment()
        }
        /**
         * Both result actions stop the recharge checker before reporting its final status.
         */
        class PaymentSuccessAction(
            private val onResult: (PaymentResult) -> Unit,
        ) : () -> Unit {
            fun onSuccessCallback() {
                rechargePayTask?.onStop()
                onResult.invoke(PaymentResult(PayOrderStatus.SUCCESS))
            }
            override fun invoke() = onSuccessCallback()
        }
        class PaymentFailureAction(
            private val onResult: (PaymentResult) -> Unit,
        ) : () -> Unit {
            fun onFailureCallback() {
                rechargePayTask?.onStop()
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
        /**
         * 5555, 298 and 299 map as in the other callbacks. A code-300 answer rebuilds the fine
         * checker with the stored fineId and isRetry, and starts it, only when data is a
         * RechargeResultBean. Any other data, null included, reports FAILURE.
         */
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
                    if (data is RechargeResultBean) {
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

        /**
         * Under ADYEN, an empty failReason stops the checker and reports SUCCESS. A missing
         * fineInfo, a null failReason or a non-empty reason starts the current fine checker
         * instead, and nothing is reported here. If that checker is null, nothing happens at all.
         */
        override fun onSuccess(t: PayThirdResultBean) {
            AppLogger.debug(TAG, "api<payFineInfo> success")
            // 2. Start payment
            if (getPaymentTypeOf() == PaymentType.ADYEN) {
                if (t.fineInfo?.failReason?.isEmpty() == true) {
                    finePayTask?.onStop()
                    onResult.invoke(PaymentResult(PayOrderStatus.SUCCESS))
                } else {
                    finePayTask?.onStart()
                }
            } else if (getPaymentTypeOf() == PaymentType.VIPPS) {
                // The non-null assertion below follows this check of the same value. An empty or
                // missing result string counts as a finished payment.
                if (t.result?.result != null && t.result?.result?.isNotEmpty() == true) {
                    VippsManager.setRechargeAndOrderIds("", t.result?.orderNum)
                    // No fine task is created on this path. The actions only act on whatever
                    // finePayTask returns, and do nothing if it is null.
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

        /**
         * These four actions act on finePayTask in the same ready, start, stop sequence that the
         * order and recharge actions use.
         */
        object CancelFineAction : () -> Unit {
            fun onCancelFine() {
                finePayTask?.onReady()
            }
            override fun invoke() = onCancelFine()
        }

        object RetryFineAction : () -> Unit {
            fun onRetryFine() {
                finePayTask?.onStart()
            }
            override fun invoke() = onRetryFine()
        }

        class FineSuccessAction(
            private val onResult: (PaymentResult) -> Unit,
        ) : () -> Unit {
            fun onSuccessFine() {
                finePayTask?.onStop()
                onResult.invoke(PaymentResult(PayOrderStatus.SUCCESS))
            }
            override fun invoke() = onSuccessFine()
        }

        class FineFailureAction(
            private val onResult: (PaymentResult) -> Unit,
        ) : () -> Unit {
            fun onFailureFine() {
                finePayTask?.onStop()
                onResult.invoke(PaymentResult(PayOrderStatus.FAILURE))
            }
            override fun invoke() = onFailureFine()
        }
    }

    /**
     * These four actions drive orderPayTask through the same ready, start, stop sequence as
     * PayVippsOrdersCallback's actions. The result actions stop the checker before reporting.
     */
    object CancelMqttAction : () -> Unit {
        fun onCancelMqtt() {
            orderPayTask?.onReady()
        }
        override fun invoke() = onCancelMqtt()
    }

    object RetryMqttAction : () -> Unit {
        fun onRetryMqtt() {
            orderPayTask?.onStart()
        }
        override fun invoke() = onRetryMqtt()
    }

    /**
     * Stops the order checker and then reports SUCCESS, with no message.
     */
    class MqttSuccessAction(
        private val onResult: (PaymentResult) -> Unit,
    ) : () -> Unit {
        fun onSuccessMqtt() {
            orderPayTask?.stop()
            onResult.invoke(PaymentResult(PayOrderStatus.SUCCESS))
        }
        override fun invoke() = onSuccessMqtt()
    }

    /**
     * Stops the order checker and then reports FAILURE, with no message.
     */
    class MqttFailureAction(
        private val onResult: (PaymentResult) -> Unit,
    ) : () -> Unit {
        fun onFailureMqtt() {
            orderPayTask?.stop()
            onResult.invoke(PaymentResult(PayOrderStatus.FAILURE))
        }
        override fun invoke() = onFailureMqtt()
    }

}
