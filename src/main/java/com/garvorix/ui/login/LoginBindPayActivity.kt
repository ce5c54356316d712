/*
 * Lets a newly signed-in user attach a payment method or skip that step, then opens
 * GuideRuleActivity. Three entry points feed one outcome: the Google Pay button starts a sheet
 * whose result returns through onActivityResult to the view model, a card is added in
 * PaymentCardActivity and reported back by an RxBus tag, and skipping calls navigateAfterBind
 * directly. A successful Google Pay bind surfaces through the paymentResult LiveData, and every
 * success path ends in navigateAfterBind(true). The screen needs a non-empty "phoneNumber" extra.
 */
package com.garvorix.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ft.sdk.FTAutoTrack
import com.google.android.gms.wallet.PaymentData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.garvorix.R
import com.garvorix.databinding.ActivityLoginBindPayBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.LoginManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.ui.payment.PaymentBaseActivity
import com.garvorix.ui.payment.PaymentCardActivity
import com.garvorix.ui.splash.GuideRuleActivity
import com.garvorix.utils.ClickUtils.singleClick

class LoginBindPayActivity :
    PaymentBaseActivity<ActivityLoginBindPayBinding, ThirdLoginPhoneViewModel>(R.layout.activity_login_bind_pay) {

    private val logTag = "LoginBindPayActivity"
    /**
     * Ties the Google Pay sheet started here to its result in onActivityResult.
     */
    private val GOOGLE_PAY_REQUEST_CODE = 991

    /**
     * Always opens the guide screen, but records a payment card and closes this screen only when
     * bindSuccess is true.
     */
    private fun navigateAfterBind(bindSuccess: Boolean) {
        startIntent(Intent(context, GuideRuleActivity::class.java).apply {
            putExtra("needQuiz", UserInfoManager.isQuizNotNeeded())
        })
        if (bindSuccess) {
            LoginManager.setHasPaymentCard(true)
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val phoneNumber = intent.getStringExtra("phoneNumber")
        // Closes at once when the extra is missing or empty; the return keeps listeners and
        // observers from being attached.
        if (phoneNumber.isNullOrEmpty()) {
            finish()
            return
        }
        // The check above guarantees the value is non-null here.
        viewModel.updatePhoneNumber(phoneNumber!!)
        // Must run before any click, since the Google Pay handler reads googlePayAvailable and
        // googlePayComponent.
        viewModel.initAdyenComponents(this)

        dataBinding.ivBack.singleClick {
            FTAutoTrack.trackViewOnClick(javaClass, it)
            finish()
        }
        dataBinding.llBindGoogle.singleClick {
            FTAutoTrack.trackViewOnClick(javaClass, it)
            if (viewModel.googlePayAvailable) {
                AppLogger.debug(logTag, "startGooglePayScreen")
                // Assumes the component is set whenever googlePayAvailable is true.
                val component = viewModel.googlePayComponent!!
                component.startGooglePayScreen(this, GOOGLE_PAY_REQUEST_CODE)
            } else {
                viewModel.showError(LanguageManager.getString("payment_googlePay_add_error_message"))
            }
        }
        dataBinding.tvAddPaymentCard.singleClick {
            FTAutoTrack.trackViewOnClick(javaClass, it)
            startActivityByClass(PaymentCardActivity::class.java)
        }
        dataBinding.tvWithoutPayment.singleClick {
            FTAutoTrack.trackViewOnClick(javaClass, it)
            navigateAfterBind(false)
        }

        // Only a true value navigates; false or null emissions are ignored.
        viewModel.paymentResult.observe(this) { path ->
            if (path == true) navigateAfterBind(true)
        }
    }

    override fun initView() {
        dataBinding.codeText.text = LanguageManager.getString("addPaymentMethod_title")
        dataBinding.descText.text = LanguageManager.getString("login_third_continue_with_button")
        dataBinding.tvAddPaymentCard.text = LanguageManager.getString("login_addPaymentCard_button")
        dataBinding.tvWithoutPayment.text = LanguageManager.getString("login_addPayment_skip_button")
    }

    // Result of the Google Pay sheet started from the bind-Google button
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes reach only the superclass call above.
        if (requestCode == GOOGLE_PAY_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // RESULT_OK with null data does nothing.
                    data?.let {
                        AppLogger.debug(logTag, "startGooglePayScreen success")
                        val paymentData = PaymentData.getFromIntent(it)
                        viewModel.handleGooglePayData(this, paymentData)
                    }
                }

                else -> {
                    // Any non-OK code, such as a cancel, stops the loading state and logs the
                    // failure.
                    viewModel.notifyLoadingComplete()
                    viewModel.logRequestError(
                        "onActivityResult",
                        "startGooglePayScreen failure"
                    )
                    AppLogger.debug(logTag, "startGooglePayScreen failure")
                }
            }
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("ACTION_BIND_CREDIT_CARD_SUCCESS")])
    fun onBindCreditCardSuccess(event: Any) {
        AppLogger.debug(logTag, "EventBus onBindCreditCardSuccess")
        navigateAfterBind(true)
    }
}
