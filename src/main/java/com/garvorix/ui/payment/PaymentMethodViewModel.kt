/*
 * Runs the screen's flows for adding a payment method: it builds the list of methods the user can
 * still add, checks whether Google Pay can be offered, sends a Google Pay token to the backend,
 * and binds Vipps. Setup begins in initAdyenComponents, which fills paymentMethods and then starts
 * the asynchronous Google Pay availability check. Google Pay data from the activity goes through
 * handleGooglePayData to ApiRepository. Vipps binding either polls agreements on a timer or checks
 * them once after a bind error. Both Vipps paths end by refreshing user info and posting true to
 * paymentResult.
 */
package com.garvorix.ui.payment

import android.app.Application
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableArrayList
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.ComponentAvailableCallback
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.Configuration
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayComponentState
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.Utils
import com.google.android.gms.wallet.PaymentData
import com.draveto.base.utils.TimerHelper
import com.garvorix.App
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.PaymentEvents
import com.garvorix.bean.PaymentAdyen
import com.garvorix.bean.PaymentMethodItem
import com.garvorix.bean.PaymentType
import com.garvorix.bean.PaymentTypeInfo
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.VippsManager
import com.garvorix.payment.PaymentManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.PayNameHelper
import kotlinx.coroutines.Job
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class PaymentMethodViewModel(application: Application) : PaymentViewModel(application) {
    private val tag = "PaymentMethodViewModel"
    /**
     * Observable list the screen binds to; buildPaymentMethods only appends to it and never clears
     * it, so each call of initAdyenComponents adds its entries again.
     */
    val paymentMethods = ObservableArrayList<PaymentMethodItem>()
    /**
     * Stays false until the availability callback in configureGooglePay answers, and is reset to
     * false if that setup throws.
     */
    var googlePayAvailable: Boolean = false
    /**
     * Holds the Vipps polling job so the success branch and onCleared can cancel it.
     */
    private var jobId: Job? = null
    private var googlePayEnvironment: Int = 1
    /**
     * Used both as the Google Pay Amount value and, as a decimal string, in the
     * createGooglePayment request, so the two always carry the same figure.
     */
    private var amount: Long = 0
    /**
     * Null until the availability check reports true; the component is then built from the
     * PaymentMethod the check returns.
     */
    var googlePayComponent: GooglePayComponent? = null

    // Polls the Vipps agreements until a Vipps payment shows up or the attempts run out.
    private fun pollVippsAgreements() {
        // The timer gets count 20 and interval 3000L; onNext logs index + 1, so the first tick is
        // logged as count 1.
        showLoading()
        jobId = TimerHelper.countUp(count = 20, interval = 3000L, onNext = { index ->
            AppLogger.debug(tag, "refreshVippsAgreements(count:${(index + 1)})")
            VippsManager.refreshVippsAgreements {
                // Each tick refreshes the agreements and checks them again. Ticks keep coming
                // until a Vipps type shows up and the job is cancelled.
                if (PaymentManager.hasAvailableVippsType()) {
                    AppLogger.debug(tag, "refreshVippsAgreements hasVippsPayment refreshUserInfo")
                    // Cancelling before the user-info refresh stops later ticks from starting a
                    // second refresh and a second success.
                    jobId?.cancel()
                    UserInfoManager.refreshUserInfo("checkBindVippsResult", false) {
                        // postValue lets this run from a background callback; the success state is
                        // shown only after the user info has been refreshed.
                        paymentResult.postValue(true)
                        showSuccess()
                    }
                }
            }
        }, onComplete = {
            AppLogger.debug(tag, "refreshVippsAgreements timeout")
            if (UserInfoManager.isFinlandPhone()) {
                // Finnish numbers get the MobilePay wording, all others the Vipps wording.
                showError(this.getLangString("message_error_mobilePay_add_fail_again"))
            } else {
                showError(this.getLangString("message_error_vipps_add_fail_again"))
            }
        })
    }

    /**
     * Entry point for Vipps binding. A reported success starts polling, because the new agreement
     * may not be listed yet, while an error leads to one extra check before failing.
     */
    fun bindVipps() {
        showLoading()
        VippsManager.bind(object : VippsManager.BindListener {
            override fun onBindStart() {
                AppLogger.debug(tag, "bindVippsPay onBindStart")
            }

            override fun onBindSuccess() {
                AppLogger.debug(tag, "bindVippsPay onBindSuccess")
                pollVippsAgreements()
            }

            override fun onBindError(message: String) {
                AppLogger.debug(tag, "bindVippsPay onBindError message:$message")
                // Even after a bind error the agreements are refreshed once, and a Vipps type that
                // then shows up still ends as a success.
                showLoading()
                VippsManager.refreshVippsAgreements {
                    if (PaymentManager.hasAvailableVippsType()) {
                        AppLogger.debug(tag, "bindVippsPay onBindError hasVippsPayment refreshUserInfo")
                        UserInfoManager.refreshUserInfo("checkBindVippsResult", false) {
                            paymentResult.postValue(true)
                            showSuccess()
                        }
                    } else {
                        if (UserInfoManager.isFinlandPhone()) {
                            showError(getLangString("message_error_mobilePay_add_fail_again"))
                        } else {
                            showError(getLangString("message_error_vipps_add_fail_again"))
                        }
                        // The failure is reported with the bind error message under
                        // ryde_error_message, only when no Vipps type appeared.
                        GuanceReporter.logError(PaymentEvents.payment, PaymentEvents.paymentFailAdd, "vipps") {
                            this["ryde_error_message"] = message
                        }
                    }
                }
            }

            override fun onBinReady() {
                AppLogger.debug(tag, "bindVippsPay onBinReady")
            }
        })
    }

    /**
     * Appends at most three entries in a fixed order (card, Google Pay, Vipps), each guarded by
     * its own PaymentManager check. The Google Pay entry does not depend on googlePayAvailable,
     * which is set later by configureGooglePay.
     */
    private fun buildPaymentMethods() {
        if (PaymentManager.hasFewNonePayTypes()) {
            paymentMethods.add(PaymentMethodItem().apply {
                this.method = PaymentTypeInfo().apply {
                    this.payName = PayNameHelper.addCardInfo()
                    // Card and Google Pay entries share PaymentType.ADYEN and differ only in
                    // adyenType; the Vipps entry leaves adyenType unset.
                    this.type = PaymentType.ADYEN
                    this.adyenType = PaymentAdyen.NONE
                }
            })
        }
        if (PaymentManager.lacksGooglePayType()) {
            paymentMethods.add(PaymentMethodItem().apply {
                this.method = PaymentTypeInfo().apply {
                    this.payName = PayNameHelper.googlePayInfo()
                    this.type = PaymentType.ADYEN
                    this.adyenType = PaymentAdyen.GOOGLE
                }
            })
        }
        if (PaymentManager.needsPaymentSetup()) {
            paymentMethods.add(PaymentMethodItem().apply {
                this.method = PaymentTypeInfo().apply {
                    this.type = PaymentType.VIPPS
                    this.payName = PayNameHelper.vippsInfo()
                }
            })
        }
    }

    /**
     * Merchant account, currency and country come from CityInfoManager and feed both the
     * configuration and the PaymentMethod that the availability check receives.
     */
    private fun configureGooglePay(activity: AppCompatActivity) {
        try {
            val merchantAccount = CityInfoManager.getMerchantAccount()
            val currency = CityInfoManager.getCityUnit()
            val countryCode = CityInfoManager.getCountryCode()
            // The merchant values are logged only in debug mode.
            if (App.isDebugMode) {
                AppLogger.debug(tag, "GooglePayComponent merchantAccount:$merchantAccount currency:$currency countryCode:$countryCode")
            }
            val payAmount = Amount().apply {
                this.currency = currency
                this.value = amount
            }
            val googlePayConfiguration = GooglePayConfiguration.Builder(activity, environment, clientKey).setAmount(payAmount).setGooglePayEnvironment(googlePayEnvironment).setCountryCode(countryCode).setBillingAddressRequired(false).build()
            val method = PaymentMethod().apply {
                name = "Google Pay"
                type = "paywithgoogle"
                configuration = Configuration().apply {
                    this.merchantId = "50"
                    this.gatewayMerchantId = merchantAccount
                }
            }
            // The result comes back in a callback, so googlePayAvailable and googlePayComponent
            // are not set yet when this method returns.
            GooglePayComponent.PROVIDER.isAvailable(Utils.getApp(), method, googlePayConfiguration, object : ComponentAvailableCallback {
                override fun onAvailabilityResult(isAvailable: Boolean, paymentMethod: PaymentMethod) {
                    AppLogger.debug(tag, "GooglePayComponent isAvailable:$isAvailable")
                    googlePayAvailable = isAvailable
                    if (isAvailable) {
                        googlePayComponent = GooglePayComponent.PROVIDER.get(activity, paymentMethod, googlePayConfiguration, object : ComponentCallback<GooglePayComponentState> {
                            // These component callbacks only log; the payment token reaches the
                            // backend through handleGooglePayData instead.
                            override fun onError(componentError: ComponentError) {
                                AppLogger.debug(tag, "GooglePayComponent get onError:" + componentError.errorMessage)
                            }

                            override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
                                AppLogger.debug(tag, "GooglePayComponent get onSuccess")
                            }

                            override fun onSubmit(state: GooglePayComponentState) {
                                AppLogger.debug(tag, "GooglePayComponent get onSubmit stateIsReady:${state.isReady}")
                            }
                        })
                    }
                }
            })
        } catch (e: Exception) {
            // Any exception while setting up leaves Google Pay marked unavailable and no component
            // is created.
            googlePayAvailable = false
            AppLogger.errorWithThrowable(tag, e, e.message.toString())
        }
    }

    /**
     * A null paymentData returns at once, with no loading state and no request.
     */
    fun handleGooglePayData(activity: AppCompatActivity, paymentData: PaymentData?) {
        if (paymentData == null) {
            return
        }
        showLoading()
        // PaymentMethod object is contained in paymentData.
        val paymentInformation = paymentData.toJson()
        // Reads the Google Pay API response: paymentMethodData.info holds cardDetails and
        // cardNetwork, and tokenizationData.token holds the token sent to the backend.
        val jsonRoot = JSON.parseObject(paymentInformation)
        val paymentMethodData = jsonRoot.getJSONObject("paymentMethodData")
        val paymentInfo = paymentMethodData.getJSONObject("info")
        val cardDetails = paymentInfo.getString("cardDetails")
        val cardNetwork = paymentInfo.getString("cardNetwork")
        val googlePayToken = paymentMethodData.getJSONObject("tokenizationData").getString("token")
        AppLogger.debug(tag, "handGooglePayData cardDetails:$cardDetails cardNetwork:$cardNetwork")
        // With amount at 0 this sends "0".
        val amountV = amount.toString()
        // The asset id is the card details with a fixed prefix, so cardDetails "1234" gives
        // "google1234".
        val assetId = "google$cardDetails"
        // The browser user agent is sent as deviceId; creating a WebView means this has to be
        // called on the main thread.
        val userAgent: String = WebView(activity).settings.userAgentString
        ApiRepository.createGooglePayment(coId, amountV, cityCurrency, "Android", App.getAppVersion(), assetId, googlePayToken, deviceId = userAgent).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    if (response.isSuccessful) {
                        AppLogger.debug(tag, "handGooglePayData onSuccess")
                        // A null body is passed on as an empty string, and handleSaveCardResult
                        // decides the outcome.
                        val jsonString = response.body()?.string() ?: ""
                        handleSaveCardResult(activity, jsonString)
                    } else {
                        // An HTTP error is logged with its code and message, and the user sees the
                        // raw response message.
                        val v = "code:" + response.code() + ", message:" + response.message()
                        logRequestError("Request:addGooglePay_onResponse", v)
                        AppLogger.error(tag, "addGooglePay onFailure, $v")
                        showError(response.message())
                    }
                } catch (e: Exception) {
                    logRequestError("Request:addGooglePay_onResponse", e.message.toString())
                    AppLogger.error(tag, "addGooglePay Exception:$e")
                    showError(getLangString("message_error_card_add_fail_again"))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                logRequestError("Request:addGooglePay", t.message.toString())
                AppLogger.error(tag, "addGooglePay onFailure:$t")
                // A network failure shows the throwable's message passed through getString2.
                showError(getString2(t.message))
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the Vipps polling so no ticks or refreshes run after the ViewModel is gone.
        jobId?.cancel()
        AppLogger.debug(tag, "onCleared")
    }

    override fun initAdyenComponents(activity: AppCompatActivity) {
        // The base setup runs first. The list is then built before the Google Pay check starts, so
        // list entries never wait on that check.
        super.initAdyenComponents(activity)
        buildPaymentMethods()
        configureGooglePay(activity)
    }
}
