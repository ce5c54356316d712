/*
 * Drives the SMS-code login screen, and setPhoneAndCountry must run first because every request
 * reads the lateinit phoneNumber and countryCode. checkNeedImageCode asks the server whether an
 * image captcha applies. sendSmsCode requests the SMS, records when it was sent and starts the
 * countdown. loginWithCode submits the code and, on success, saves the login, connects MQTT and
 * finally posts loginSucceeded. The countdown and failed requests both write the bound button
 * fields, and showResendState is the common way back to a sendable state.
 */
package com.garvorix.ui.login

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.draveto.base.utils.TimerHelper
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.bean.LoginBean
import com.garvorix.bean.LoginPhoneCode
import com.garvorix.bean.PhoneSendCode
import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LoginManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.mqtt.MqttConnectManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.EncryptUtils
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.TimeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import com.garvorix.http.ApiCompletableObserver
import com.garvorix.http.ApiObserver

class LoginCodeViewModel(application: Application) : SkipTokenCheckViewModel(application) {
    val TAG = "LoginSelectViewModel"
    /**
     * Read once when the ViewModel is built, so a later change in CityInfoManager does not affect
     * this instance.
     */
    val defaultCountdown: Int = CityInfoManager.getSendSmsInterval()
    /**
     * Seconds handed to the next countdown; setPhoneAndCountry may replace it, and the countdown's
     * finish block resets it to defaultCountdown.
     */
    var remainingSeconds = defaultCountdown
    /**
     * Kept so that onCleared can cancel a countdown that is still running.
     */
    private var countdownJob: Job? = null

    /**
     * 输入框标题
     */
    val inputHint = ObservableField<String?>()

    /**
     * 获取发送按钮是否可用
     */
    val sendCodeEnabled = ObservableField<Boolean>()

    /**
     * 发送按钮文案
     */
    val sendCodeMessage = ObservableField<String?>()

    /**
     * 验证图片
     */
    val needImageCode = MutableLiveData<Boolean?>()

    /**
     * Posted true only from the success callback of handleRegistrationResult, after the login data
     * is already saved.
     */
    val loginSucceeded = MutableLiveData<Boolean?>()

    /**
     * Posted only for server-reported errors in onApiError, not for failures reported to
     * onRequestError.
     */
    val loginErrorSignal = MutableLiveData<Boolean?>()

    /**
     * Set true both on every countdown tick and in showResendState, and never set back to false
     * here.
     */
    val resendEnabled = ObservableField(false)
    val countdownStarted = MutableLiveData<Boolean>() // 是否已开始倒计时

    lateinit var phoneNumber: String
    lateinit var countryCode: String
    /**
     * Starts true, and checkNeedImageCode's fallback branch can only clear it, so without a match
     * it keeps its previous value.
     */
    var imageCodeRequired = true

    /**
     * 验证码登录
     *
     * @param verCode 验证码
     */
    fun loginWithCode(verCode: String) {
        showLoadingDialog(getLangString("message_loading_login"))
        ApiRepository.login(
            phoneNumber, verCode
        )
            .observeOn(AndroidSchedulers.mainThread()) //当请求 login 后，立刻切换到主线程（UI 线程）去执行 后续回调（onSuccess）。
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.singleTransformer())
            .subscribe(object : ApiObserver<LoginBean>() {
                override fun onApiError(code: Int, message: String?, data: Any?) {
                    AppLogger.error(TAG, "login exception -> message:$message")
                    showError(getLangString(message))
                    loginErrorSignal.postValue(true)
                }

                // Transport failures show the message but post nothing to loginErrorSignal.
                override fun onRequestError(e: Throwable) {
                    AppLogger.error(TAG, "login exception -> message:" + e.message)
                    showError(getString(e.message))
                }

                override fun onSuccess(bean: LoginBean) {
                    // The login is saved before the registration check and the MQTT connection, so
                    // both of them run with the new session already stored.
                    LoginManager.saveLoginInfo(bean, phoneNumber)
                    if (bean.isRegister()) {
                        // Only registered accounts store their country and phone;
                        // LoginSelectViewModel.checkUserPhone later compares that phone with new
                        // input.
                        LoginManager.setRegisterCountryPhone(countryCode, phoneNumber)
                    }
                    MqttConnectManager.connect(getApplication())
                    AppLogger.debug(TAG, "login onSuccess isRegistered:" + bean.isRegister())
                    // The success lambda shows success and posts loginSucceeded, and the failure
                    // lambda passes its value to showException.
                    UserInfoManager.handleRegistrationResult(
                        bean.isRegister(),
                        false, {
                            showSuccess()
                            loginSucceeded.postValue(true)
                        },
                        {
                            showException(
                                it
                            )
                        }
                    )
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so its callbacks no longer write fields of a cleared ViewModel.
        countdownJob?.cancel()
    }

    /**
     * 操作：发送短信
     *
     * @param imgCode 图形验证码
     */
    fun sendSmsCode(imgCode: String = "") {
        showLoadingDialog()
        // The phone number is sent both as plain text and as passed through
        // EncryptUtils.encryptBy.
        ApiRepository.sendSmsCode(phoneNumber, imgCode, EncryptUtils.encryptBy(phoneNumber))
            .compose(RxSchedulers.completableTransformer())
            .subscribe(object : ApiCompletableObserver() {
                override fun onComplete() {
                    AppLogger.debug(TAG, "sendSMS onComplete")
                    showSuccess()
                    // The send record is stored before the countdown starts, and
                    // setPhoneAndCountry reads it back for the same number.
                    AppPreferences.phoneSendCode = (
                        PhoneSendCode(phoneNumber, System.currentTimeMillis())
                    )
                    // 开始倒计时，结束后可重新发送验证码
                    startCountdown()
                }

                override fun onError(e: Throwable) {
                    showException(e)
                    AppLogger.error(TAG, "sendSMS exception -> message:" + e.message)
                    // On failure the send button is enabled again at once instead of counting
                    // down.
                    showResendState()
                }
            })
    }

    /**
     * If the stored record matches this phone and has a positive sendTime, that value becomes
     * remainingSeconds; any other number, or a sendTime of 0 written by a finished countdown,
     * gives defaultCountdown.
     */
    fun setPhoneAndCountry(countryCode: String, phoneNumber: String) {
        this.phoneNumber = phoneNumber
        this.countryCode = countryCode
        inputHint.set(getLangString("login_code_input_content", phoneNumber))
        val sendCode = AppPreferences.phoneSendCode
        remainingSeconds = if (sendCode.phoneNum.isEmpty()) {
            defaultCountdown
        } else {
            if (sendCode.phoneNum == phoneNumber) {
                if (sendCode.sendTime > 0) sendCode.sendTime else defaultCountdown
            } else {
                defaultCountdown
            }
        }
    }

    /**
     * 操作：恢复可重新发送验证码的状态
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showResendState() {
        // Enables both buttons and restores the plain send text, whether it is called by the
        // countdown's finish block or by a failed request.
        resendEnabled.set(true)
        sendCodeEnabled.set(true)
        AppLogger.debug(TAG, "countDownSendCode onComplete")
        sendCodeMessage.set(getLangString("login_code_send"))
    }

    /**
     * 创建倒计时
     * 倒计时结束后，提示可重新发送验证码
     */
    fun startCountdown() {
        countdownStarted.postValue(true)
        AppLogger.debug(TAG, "countDownSendCode")
        // Starts from remainingSeconds, and for each value that onNext receives, it shows that
        // value formatted by TimeUtils and keeps send disabled; the trailing lambda runs when the
        // countdown finishes.
        countdownJob = TimerHelper.countDown(
            remainingSeconds,
            onNext = { time: Int ->
                sendCodeMessage.set(
                    getLangString(
                        "login_code_send_again",
                        TimeUtils.formatSeconds(time)
                    )
                )
                sendCodeEnabled.set(false)
                resendEnabled.set(true)
            }
        ) {
            remainingSeconds = defaultCountdown
            // Clearing sendTime to 0 makes the next setPhoneAndCountry for this number fall back
            // to defaultCountdown.
            AppPreferences.phoneSendCode = (
                PhoneSendCode(
                    phoneNumber,
                    0
                )
            )
            showResendState()
        }
    }

    /**
     * 检查是否需要图形验证码
     */
    fun checkNeedImageCode() {
        showLoadingDialog()
        ApiRepository.getLoginCode(phoneNumber)
            .compose(RxSchedulers.apiSingleTransformer())
            .subscribe(object : ApiObserver<LoginPhoneCode>() {
                override fun onSuccess(code: LoginPhoneCode) {
                    // A non-negative isImgCode decides the result alone: 1 means a captcha is
                    // required, and 0 or any other non-negative value means it is not.
                    if (code.isImgCode >= 0) {
                        imageCodeRequired = code.isImgCode == 1
                    } else {
                        val codes = code.codes
                        if (codes != null) {
                            for (phoneCode in codes) {
                                // Otherwise a code found anywhere in the number turns the captcha
                                // off; for example, code "47" matches "4712345678", and it would
                                // also match "1247000".
                                if (phoneNumber.contains(phoneCode.phoneCode)) {
                                    imageCodeRequired = false
                                }
                            }
                        }
                    }
                    // The result is posted before the loading state ends, so the observer sees the
                    // decision as soon as the dialog closes.
                    needImageCode.postValue(imageCodeRequired)
                    notifyLoadingComplete()
                }

                override fun onError(e: Throwable) {
                    showError(getString(e.message))
                    // A failed check shows the error and enables sending again.
                    showResendState()
                }
            })
    }
}
