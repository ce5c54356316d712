/*
 * A card is added in these steps: addCardWith3DS posts the card, and handleSaveCardResult reads
 * the server's reply. The reply either refreshes the user's payment methods at once or opens the
 * authentication page. When that page finishes, the return link comes back through handleIntent
 * and handleRedirect to the same refreshPaymentMethods. attachActivity keeps the activity until
 * onCleared. That kept activity opens the web page when the caller's activity is not a
 * PaymentBaseActivity. Every failure goes through logRequestError, which writes it to the local
 * log and sends it to the analytics reporter.
 */
package com.garvorix.ui.payment

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.adyen.checkout.core.Environment
import com.alibaba.fastjson.JSON
import com.garvorix.App
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.PaymentEvents
import com.garvorix.base.BaseViewModel
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.payment.PaymentManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adds payment methods: the Adyen card (with the 3DS2 redirect when the server asks for one) and
 * the results the redirect brings back. PaymentMethodViewModel adds Google Pay and Vipps.
 */
open class PaymentViewModel(application: Application) : BaseViewModel(application) {
    private val logTag = "PaymentViewModel"

    /** true once a payment method has been added. */
    val paymentResult = MutableLiveData<Boolean>()

    /**
     * The TEST environment is used in debug builds and LIVE in every other build.
     */
    protected val environment: Environment = if (App.isDebugMode) Environment.TEST else Environment.LIVE
    protected val clientKey: String = ""

    /**
     * These getters have no backing field and read CityInfoManager on every access, so each
     * request uses the city current at that moment.
     */
    protected val coId: String
        get() = CityInfoManager.getCoIdString()
    protected val cityCurrency: String
        get() = CityInfoManager.getCityUnit()

    private var activity: PaymentBaseActivity<*, *>? = null

    /**
     * Stores the activity first and then lets subclasses set up their Adyen components for it.
     */
    fun attachActivity(activity: PaymentBaseActivity<*, *>) {
        this.activity = activity
        initAdyenComponents(activity)
    }

    open fun initAdyenComponents(activity: AppCompatActivity) {
        AppLogger.debug(logTag, "initAdyenComponents")
    }

    /** The Adyen return URI (rydebindcard://...) carries the result of a 3DS2 redirect. */
    fun handleIntent(intent: Intent?) {
        // A missing intent, or one without a data URI, is ignored.
        val data = intent?.data ?: return
        // Only the rydebindcard scheme is handled. A return URI without redirectResult becomes "",
        // which handleRedirect reports as a failure.
        if (data.scheme == "rydebindcard") {
            handleRedirect(data.getQueryParameter("redirectResult") ?: "")
        }
    }

    /** After the shopper's authentication the server holds the card: the user's methods are read again. */
    fun handleRedirect(redirect: String) {
        AppLogger.debug(logTag, "handleRedirect")
        if (redirect.isEmpty()) {
            logRequestError("handleRedirectAction", "redirect isNullOrEmpty")
            showError(getLangString("message_error_card_add_fail_again"))
            return
        }
        refreshPaymentMethods()
    }

    fun addCardWith3DS(activity: AppCompatActivity, cardNumber: String, expiryMonth: String, expiryYear: String, securityCode: String) {
        showLoading()
        // The last argument is the return URI whose scheme handleIntent matches when the
        // authentication page sends the shopper back.
        ApiRepository.addCardWith3DS(coId, cardNumber, expiryMonth, expiryYear, securityCode, cityCurrency, "Android", App.getAppVersion(), "rydebindcard://com.garvorix")
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    try {
                        if (response.isSuccessful) {
                            // Errors from reading the body or parsing the JSON fall into the catch
                            // below and show the generic add-card error.
                            handleSaveCardResult(activity, response.body()?.string() ?: "")
                        } else {
                            // For a non-2xx HTTP status, the HTTP reason phrase is shown as it is.
                            logRequestError("Request:addCardWith3DS_onResponse", "code:" + response.code() + ", message:" + response.message())
                            showError(response.message())
                        }
                    } catch (e: Exception) {
                        logRequestError("Request:addCardWith3DS_onResponse", e.message.toString())
                        showError(getLangString("message_error_card_add_fail_again"))
                    }
                }

                // Network or transport failures never reach onResponse and are shown as the
                // exception.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    logRequestError("Request:addCardWith3DS", t.message.toString())
                    showException(t)
                }
            })
    }

    /**
     * The server's answer to an added card or Google Pay: status 200 adds the method, a redirect
     * url opens the shopper's authentication page, anything else shows the server's message.
     */
    fun handleSaveCardResult(activity: AppCompatActivity, jsonString: String) {
        val json = JSON.parseObject(jsonString)
        // Safe calls make a reply without action or url yield null rather than throw.
        val redirectUrl = json?.getJSONObject("action")?.getString("url")
        // The order of the checks decides the outcome. A reply that has action.url and also status
        // 200 opens the page and does not refresh.
        when {
            json == null -> showError(getLangString("message_error_card_add_fail_again"))
            !redirectUrl.isNullOrEmpty() -> {
                // The loading indicator is dismissed before the shopper leaves for the
                // authentication page.
                notifyLoadingComplete()
                (activity as? PaymentBaseActivity<*, *> ?: this.activity)?.openWebPage(redirectUrl)
            }
            json.getIntValue("status") == 200 -> refreshPaymentMethods()
            else -> {
                logRequestError("handleSaveCardResult", json.getString("message").toString())
                // The server's message is looked up as a language key, not shown raw.
                showError(getLangString(json.getString("message")))
            }
        }
    }

    /**
     * The card list is reloaded and then the user info. Success is reported only if PaymentManager
     * then has at least one pay type; otherwise the add-card error is shown.
     */
    private fun refreshPaymentMethods() {
        showLoading()
        PaymentManager.loadBankCards(true).compose(RxSchedulers.ioToMain()).subscribe { _ ->
            UserInfoManager.refreshUserInfo("checkBindCardResult", false) {
                if (PaymentManager.hasAnyPayType()) {
                    // postValue works from whichever thread refreshUserInfo calls back on.
                    paymentResult.postValue(true)
                    showSuccess()
                } else {
                    showError(getLangString("message_error_card_add_fail_again"))
                }
            }
        }
    }

    fun logRequestError(action: String, message: String) {
        AppLogger.error(logTag, "$action: $message")
        // The same action and message are attached to the analytics event as ryde_error_message.
        GuanceReporter.logError(PaymentEvents.payment, PaymentEvents.paymentFailAdd, "card") {
            this["ryde_error_message"] = "$action: $message"
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the activity reference so the ViewModel no longer holds it after being cleared.
        activity = null
    }
}
