/*
 * Drives three flows through the Vipps app using shared singleton state: a login guarded by a
 * random state value, an agreement bind confirmed in the app, and a payment whose result is
 * checked with the server. Each flow opens an address with ACTION_VIEW and records what it waits
 * for. handleAuthorizationResponse then picks the flow by that record: login first, then
 * agreement, then payment. Listeners must be set before the app opens, and setRechargeAndOrderIds
 * must run before a payment returns, because the check reads orderNum.
 */
package com.garvorix.manager

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.api.HttpManager
import com.blankj.utilcode.util.Utils
import com.garvorix.bean.CheckUserTokenBean
import com.garvorix.bean.LoginBean
import com.garvorix.bean.NoPayOrderData
import com.garvorix.bean.VippsAgreementBean
import com.garvorix.logger.AppLogger
import com.garvorix.payment.PaymentManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import io.reactivex.Single
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The Vipps side of payments and sign-in: opens the Vipps app with a payment, agreement or login
 * address, and takes its answer when the app comes back through VippsActivity.
 */
object VippsManager {

    private const val TAG = "VippsManager"
    private const val LIVE_URL = "https://qw-test.example/"
    private const val TEST_URL = "https://aws-test-app.example/"

    /** Where the Vipps app sends the user back to (VippsActivity). */
    const val RETURN_URI = "rydevipps://com.garvorix"

    /**
     * Chooses the live or test server only when no API URL system property is set.
     */
    private var production = true
    private var rechargeId = ""
    /**
     * An empty order number marks a recharge, which checkPayResult reports as success without
     * asking the server.
     */
    private var orderNum = ""

    private var bindListener: BindListener? = null
    private var payResultListener: PayResultListener? = null
    private var lastPayUri: Uri? = null

    // A login waits for the state it sent; an agreement waits for the user's confirmation.
    private var authState: String? = null
    private var authCode = ""
    private var agreementPending = false

    /**
     * Copy-on-write, so a reader iterating the list keeps its snapshot while a refresh clears and
     * refills it.
     */
    private val noPayOrders = CopyOnWriteArrayList<NoPayOrderData>()

    interface BindListener {
        fun onBindStart()
        fun onBindSuccess()
        fun onBindError(message: String)
        fun onBinReady()
    }

    interface PayListener {
        fun onPayError(errorMessage: String)
        fun onPayReady()
        fun onPaySuccess()
        fun onPayStart()
    }

    interface PayResultListener {
        fun onSuccess()
        fun onFail()
    }

    /** The Vipps requests of the app's server. */
    private interface VippsApi {
        @FormUrlEncoded
        @POST("app/bindVippsAgreement")
        fun bindVippsAgreement(@Field("token") token: String): Single<VippsAgreementBean>
    }

    /**
     * Built on first use, which fixes the base URL at that moment; a later setProduction or
     * property change does not move this request. It shares HttpManager's OkHttp client.
     */
    private val vippsApi: VippsApi by lazy {
        Retrofit.Builder()
            .client(HttpManager.okHttpClient)
            .baseUrl(getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(VippsApi::class.java)
    }

    fun setProduction(isProduction: Boolean) {
        production = isProduction
    }

    /** The server the Vipps requests go to: the garvorix.api.url setting when set. */
    fun getBaseUrl(): String =
        System.getProperty(HttpManager.API_URL_PROPERTY)?.takeIf { it.isNotEmpty() }
            ?: if (production) LIVE_URL else TEST_URL

    fun setRechargeAndOrderIds(rechargeId: String, orderNum: String?) {
        this.rechargeId = rechargeId
        this.orderNum = orderNum ?: ""
    }

    fun setBindListener(listener: BindListener) {
        bindListener = listener
    }

    fun clearPayListener() {
        payResultListener = null
    }

    private fun open(context: Context, uri: Uri): Boolean {
        return try {
            // NEW_TASK is needed because callers also pass the application context, which has no
            // task of its own.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            AppLogger.error(TAG, "open Vipps failed: ${e.message}")
            // Only a missing handler app is caught; any other exception from startActivity
            // propagates.
            false
        }
    }

    /** Pays in the Vipps app; the listener hears the outcome once the app comes back. */
    fun startPayConfirmation(uri: Uri, listener: PayResultListener) {
        // The listener is stored before opening so the return intent finds it; if opening fails,
        // the listener is dropped and told onFail at once.
        lastPayUri = uri
        payResultListener = listener
        if (!open(Utils.getApp(), uri)) {
            payResultListener = null
            listener.onFail()
        }
    }

    /** Reopens the payment that is still waiting in the Vipps app. */
    fun goToVipps(context: Context) {
        lastPayUri?.let { open(context, it) }
    }

    /** Starts a Vipps login: the app answers with a code for [loginWithPhone]. */
    fun doAuthorization(context: Context) {
        // A fresh random state is made for each login, and the response must echo it exactly to
        // count as a success.
        val state = UUID.randomUUID().toString()
        authState = state
        val uri = Uri.parse(getBaseUrl() + "vipps/oauth").buildUpon()
            .appendQueryParameter("redirect_uri", RETURN_URI)
            .appendQueryParameter("state", state)
            .build()
        // If no app opens the address, the state is reset so a later return is not taken as a
        // login, and the error goes to the bind listener if one is set.
        if (!open(context, uri)) {
            authState = null
            bindListener?.onBindError("Vipps is not installed")
        }
    }

    /** Adds Vipps as a payment method: the user confirms the agreement in the Vipps app. */
    fun bind(listener: BindListener) {
        bindListener = listener
        listener.onBindStart()
        // The server returns the agreement's confirmation address; a missing or empty one ends the
        // bind with the server's message.
        vippsApi.bindVippsAgreement(ApiRepository.tokenFor())
            .compose(RxSchedulers.ioToMain())
            .subscribe({ bean ->
                val url = bean.urlInfo?.vippsConfirmationUrl ?: ""
                if (url.isEmpty()) {
                    listener.onBindError(bean.message)
                    return@subscribe
                }
                // Set before opening so the returning intent is routed to the agreement branch,
                // and reset if the app cannot be opened.
                agreementPending = true
                listener.onBinReady()
                if (!open(Utils.getApp(), Uri.parse(url))) {
                    agreementPending = false
                    listener.onBindError("Vipps is not installed")
                }
            }, { e ->
                AppLogger.error(TAG, "bind onError ${e.message}")
                listener.onBindError(e.message ?: "")
            })
    }

    /** The Vipps app's answer, as VippsActivity receives it. */
    fun handleAuthorizationResponse(intent: Intent) {
        val uri = intent.data ?: return
        val error = uri.getQueryParameter("error")
        AppLogger.debug(TAG, "handleAuthorizationResponse error:$error")
        val expectedState = authState
        when {
            // Login takes precedence when both a login state and an agreement are pending; the
            // agreement flag then stays set for a later return.
            expectedState != null -> {
                // Cleared whatever the outcome, so only the first answer to this login can match.
                authState = null
                val code = uri.getQueryParameter("code")
                // Success needs no error, a code and the same state. For example, a mismatched
                // state with no error reports onBindError with an empty message.
                if (error == null && code != null && uri.getQueryParameter("state") == expectedState) {
                    authCode = code
                    bindListener?.onBindSuccess()
                } else {
                    bindListener?.onBindError(error ?: "")
                }
            }
            // The agreement result rests only on whether the return carries an error parameter.
            agreementPending -> {
                agreementPending = false
                if (error == null) bindListener?.onBindSuccess() else bindListener?.onBindError(error)
            }
            else -> payResultListener?.let { checkPayResult(it) }
        }
    }

    private fun checkPayResult(listener: PayResultListener) {
        // A recharge has no Vipps order to look up; its result comes through MQTT.
        if (orderNum.isEmpty()) {
            listener.onSuccess()
            return
        }
        ApiRepository.getVippsOrderStatus(orderNum)
            .compose(RxSchedulers.ioToMain())
            .subscribe({
                // Only orderStatus 1 counts as success; any other status, a missing order or a
                // request error reports onFail.
                if (it.vippsOrder?.orderStatus == 1) listener.onSuccess() else listener.onFail()
            }, {
                listener.onFail()
            })
    }

    /** Signs in with the code of the last Vipps login. */
    fun loginWithPhone(phone: String, onSuccess: (LoginBean) -> Unit, onError: (String?) -> Unit) {
        // Uses the code stored by the last successful login return, so handleAuthorizationResponse
        // must have run first.
        ApiRepository.login(phone, authCode)
            .compose(RxSchedulers.ioToMain())
            .subscribe({ onSuccess(it) }, { onError(it.message) })
    }

    /** Reloads the user's Vipps agreements into the payment methods. */
    fun refreshVippsAgreements(onComplete: () -> Unit) {
        // onComplete runs on success and on error alike; on error the payment methods keep their
        // old agreements.
        Api.getVippsBindAgreement()
            .compose(RxSchedulers.ioToMain())
            .subscribe({
                PaymentManager.updateVippsAgreements(it.agreenments ?: emptyList())
                onComplete()
            }, {
                AppLogger.error(TAG, "refreshVippsAgreements onError ${it.message}")
                onComplete()
            })
    }

    fun removeVippsPay(agreementId: String, onComplete: (Boolean) -> Unit) {
        ApiRepository.unbindAgreement(agreementId)
            .compose(RxSchedulers.ioToMain())
            .subscribe({
                // Reports true once the refresh finishes, even if the refresh itself failed,
                // because that path still calls its onComplete.
                refreshVippsAgreements { onComplete(true) }
            }, {
                AppLogger.error(TAG, "removeVippsPay onError ${it.message}")
                onComplete(false)
            })
    }

    /** Reloads the Vipps orders that are unpaid or still waiting; null on failure. */
    fun refreshVippsNoPayOrder(onComplete: (CheckUserTokenBean?) -> Unit) {
        // On success the list is rebuilt from both order lists, unpaid orders first; for example,
        // two unpaid and one waiting give three entries. On error the old list stays.
        Api.checkUserToken()
            .compose(RxSchedulers.ioToMain())
            .subscribe({ bean ->
                noPayOrders.clear()
                (bean.vippsOrsers.orEmpty() + bean.waitVippsOrders.orEmpty()).forEach { order ->
                    noPayOrders.add(NoPayOrderData().apply {
                        paidNum = order.paidNum
                        monType = order.monType
                        detail = order
                    })
                }
                onComplete(bean)
            }, {
                AppLogger.error(TAG, "refreshVippsNoPayOrder onError ${it.message}")
                onComplete(null)
            })
    }

    fun hasNoPayOrders() = noPayOrders.isNotEmpty()

    /**
     * Returns a copy, so changes made by the caller do not reach the stored list.
     */
    fun getNoPayOrders(): ArrayList<NoPayOrderData> = ArrayList(noPayOrders)
}
