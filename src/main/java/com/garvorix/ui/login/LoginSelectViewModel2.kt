/*
 * Runs a phone-number sign-in screen that logs in through Vipps, or through MobilePay for Finnish
 * numbers. updatePhoneInfo must run first: it fills the lateinit phone fields that bindVipps'
 * callbacks read, and it sets mobilePayEnabled. bindVipps then authorizes, logs in with the phone
 * number, saves the login, connects MQTT and settles registration before setting loginSuccess.
 * mobilePayEnabled picks which wording the error messages use.
 */
package com.garvorix.ui.login

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.logger.AppLogger
import com.garvorix.manager.LoginManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.VippsManager
import com.garvorix.mqtt.MqttConnectManager

class LoginSelectViewModel2(application: Application) : SkipTokenCheckViewModel(application) {
    val tag: String = "LoginSelectViewModel"

    /**
     * Both lateinit fields are read inside bindVipps' success callback, so reading them before
     * updatePhoneInfo throws UninitializedPropertyAccessException.
     */
    lateinit var phoneNumber: String
    lateinit var countryCode: String

    val phoneInfoText = ObservableField<String>()
    /**
     * Only ever set to true, and only after UserInfoManager reports success; failures go to
     * showException or showError instead.
     */
    val loginSuccess = MutableLiveData<Boolean>()
    /**
     * Starts false and is rewritten on every updatePhoneInfo call; the error branches read it to
     * choose between the MobilePay and Vipps strings.
     */
    val mobilePayEnabled = ObservableField<Boolean>(false)
    val continueText = ObservableField<String>()

    /**
     * Shows loading at once, registers a listener and opens the Vipps login; the loading ends in
     * showSuccess, showError or showException from the callbacks. Calling this again replaces the
     * listener set on VippsManager.
     */
    fun bindVipps() {
        showLoadingDialog()
        VippsManager.setBindListener(object : VippsManager.BindListener {
            override fun onBindStart() {
                AppLogger.debug(tag, "VippsManager onBindStart")
            }

            override fun onBindSuccess() {
                AppLogger.debug(tag, "VippsManager onBindSuccess")
                // The phone login runs only after the bind step succeeds, using the phoneNumber
                // captured by updatePhoneInfo.
                VippsManager.loginWithPhone(
                    phoneNumber,
                    onSuccess = { loginBean ->
                        LoginManager.saveLoginInfo(loginBean, phoneNumber)
                        if (loginBean.isRegister()) {
                            // The country code and phone number are stored for registration only
                            // when the login result reports isRegister().
                            LoginManager.setRegisterCountryPhone(countryCode, phoneNumber)
                        }
                        MqttConnectManager.connect(getApplication())
                        AppLogger.debug(tag, "login onSuccess isRegistered:${loginBean.isRegister()}")
                        UserInfoManager.handleRegistrationResult(
                            isRegistered = loginBean.isRegister(),
                            disableMqttImmediately = true,
                            onSuccess = {
                                showSuccess()
                                loginSuccess.value = true
                            },
                            onError = { error ->
                                showException(error)
                            }
                        )
                    }, onError = { error ->
                        if (mobilePayEnabled.get() == true) {
                            // A null error falls back to a localized add-failure message, so the
                            // user never sees a blank error.
                            showError(error ?: getLangString("message_error_mobilePay_add_fail"))
                        } else {
                            showError(error ?: getLangString("message_error_vipps_add_fail"))
                        }
                    }
                )
            }

            override fun onBindError(errorMessage: String) {
                AppLogger.debug(tag, "VippsManager onBindError")
                if (mobilePayEnabled.get() == true) {
                    // The errorMessage passed in is not shown; the user sees a fixed localized
                    // retry message instead.
                    showError(getLangString("message_error_mobilePay_add_fail_again"))
                } else {
                    showError(getLangString("message_error_vipps_add_fail_again"))
                }
            }

            override fun onBinReady() {
                AppLogger.debug(tag, "VippsManager onBinReady")
            }
        })
        // The Vipps app answers through VippsActivity, which hands the result to this listener.
        VippsManager.doAuthorization(getApplication())
    }


    fun updatePhoneInfo(countryCode: String, phoneNumber: String) {
        this.phoneNumber = phoneNumber
        this.countryCode = countryCode
        phoneInfoText.set(getLangString("login_third_phone_info_text", phoneNumber))
        // A prefix test decides the branch: "+358" sets MobilePay mode and its continue text,
        // while "+47" falls to the else branch and the generic button text.
        if (countryCode.startsWith("+358")) {
            mobilePayEnabled.set(true)
            continueText.set(getLangString("login_third_continue_with_mobilePay"))
        } else {
            mobilePayEnabled.set(false)
            continueText.set(getLangString("login_third_continue_with_button"))
        }
    }
}
