/*
 * Takes a phone number and country code from the intent, passes them to the view model, and
 * collects a code from the PasswordView. Continue is enabled only once the entry reaches six
 * characters. Continue hides the keyboard and sends the login only after location checks pass,
 * looping through dialogs otherwise. The view model's LiveData drive the rest: success routes to
 * payment binding or the main page, an error clears the entry, an image-code requirement goes
 * through resendCode, and a started countdown reopens the keyboard. Keyboard height events slide
 * the first layout so the inputs stay visible.
 */
package com.garvorix.ui.login

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.garvorix.R
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.LoginEvents
import com.garvorix.base.BaseActivity
import com.garvorix.databinding.LoginVerCodeBinding
import com.garvorix.language.LanguageManager.language
import com.garvorix.manager.LocationProvider
import com.garvorix.manager.LoginManager
import com.garvorix.manager.TaskManager
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.utils.ClickUtils.clickDebounced
import com.garvorix.utils.GeoUtils
import com.garvorix.utils.SoftKeyboardWatcher
import com.garvorix.weight.dialog.LoginCaptchaDialog
import com.garvorix.weight.view.PasswordView

/** 登录验证码验证页，处理验证码输入与登录流程。 */
class LoginVerCodeActivity : BaseActivity<LoginVerCodeBinding, LoginCodeViewModel>(R.layout.activity_login_ver_code),
    PasswordView.PasswordListener {
    /**
     * Last six-character entry, which Continue submits through loginWithCode. A shorter entry
     * leaves it unchanged but disables Continue, so the stale value cannot be submitted by the
     * button.
     */
    private var verCode: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        val phoneNumber = intent.getStringExtra("phoneNumber")
        val countryCode = intent.getStringExtra("countryCode")
        // Both extras are required; a missing or empty one closes the page before any listener or
        // observer is attached.
        if (phoneNumber.isNullOrEmpty() || countryCode.isNullOrEmpty()) {
            finish()
            return
        }
        viewModel.setPhoneAndCountry(countryCode!!, phoneNumber!!)
        dataBinding.ivBack.clickDebounced {
            finish()
        }
        dataBinding.tvChangePhone.clickDebounced {
            finish()
        }
        dataBinding.passwordView.setPasswordListener(this)
        dataBinding.tvContinue.clickDebounced {
            GuanceReporter.logClick(LoginEvents.login, LoginEvents.loginLogin)
            checkLocationPermission()
        }
        // With no network only an error is shown; neither the SMS request nor the captcha dialog
        // is reached.
        dataBinding.textThree.clickDebounced {
            if (!NetworkUtils.isConnected()) {
                viewModel.showError(language("login_checkNetwork_popup_info"))
            } else {
                resendCode()
            }
        }
        viewModel.loginSucceeded.observe(this) {
            goNextPage()
        }
        // After a failed login the digits and verCode are wiped and Continue is disabled, so a
        // full new code must be typed.
        viewModel.loginErrorSignal.observe(this) {
            dataBinding.passwordView.clear()
            verCode = ""
            setContinueEnabled(false)
        }
        // resendCode opens the captcha dialog when imageCodeRequired is set and otherwise requests
        // the SMS directly.
        viewModel.needImageCode.observe(this) {
            resendCode()
        }
        viewModel.countdownStarted.observe(this) {
            delayHand(500) {
                KeyboardUtils.showSoftInput(dataBinding.passwordView)
            }
        }
        // When remainingSeconds differs from defaultCountdown the countdown is started directly;
        // otherwise checkNeedImageCode runs, and its outcome may arrive through needImageCode.
        if (viewModel.remainingSeconds != viewModel.defaultCountdown) {
            viewModel.startCountdown()
        } else {
            viewModel.checkNeedImageCode()
        }
        // A keyboard of height 800 moves firstLayout to translationY -800 over 100 ms; hiding it
        // returns the layout to 0.
        SoftKeyboardWatcher.registerListener(this, object : SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShow(height: Int) {
                shiftByKeyboard(-height.toFloat())
            }

            override fun onKeyboardHide(height: Int) {
                shiftByKeyboard(0f)
            }
        })
    }

    override fun initView() {
        dataBinding.textFour.text = language("login_code_input_title")
        dataBinding.tvContinue.text = language("login_code_next")
        dataBinding.tvChangePhone.text = language("login_code_change_button")
    }


    override fun onPasswordChanged(changeText: String?) {
        val password = dataBinding.passwordView.password
        // Typing "12345" keeps Continue disabled; the sixth digit stores "123456" in verCode and
        // enables it.
        if (password.length == 6) {
            verCode = password
            setContinueEnabled(true)
        } else {
            setContinueEnabled(false)
        }
    }

    override fun onPasswordComplete(password: String?, isComplete: Boolean) {
    }

    override fun onPasswordCleared() {
    }

    /**
     * 根据键盘弹出的高度，平移第一屏内容，避免输入区域被遮挡。
     */
    private fun shiftByKeyboard(softKeyHeight: Float) {
        dataBinding.firstLayout.animate()
            .setDuration(100)
            .translationY(softKeyHeight)
            .start()
    }

    /**
     * 检查定位权限与地区信息，必要时提示用户开启定位。
     */
    private fun checkLocationPermission() {
        // The keyboard is hidden on every check, including each repeat after the 2500 ms delay.
        KeyboardUtils.hideSoftInput(selfActivity)
        if (LocationProvider.isLocationEnabled()) {
            // Login is sent only when a usable location is known. Otherwise, confirming the dialog
            // requests location and checks again after 2500 ms. This repeats until the check
            // passes or the dialog is not confirmed.
            if (GeoUtils.isLatLngAvailable(LocationProvider.getLocation())) {
                viewModel.loginWithCode(verCode)
            } else {
                // On a repeated check this ends the loading shown by the previous confirm before
                // the error dialog reappears.
                viewModel.notifyLoadingComplete()
                showDialog(
                    title = language("popup_error_title"),
                    message = language("trip_action_accessLocation_fail_popup_title"),
                    confirmText = language("popup_confirm_button"),
                    onConfirm = {
                        viewModel.showLoadingDialog(language("message_loading"))
                        LocationProvider.setLocationRequired()
                        delayHand(2500) {
                            checkLocationPermission()
                        }
                    }
                )
            }
        } else {
            // With location services off, the dialog only opens the system location settings; no
            // login is sent, and Continue must be pressed again afterwards.
            showDialog(
                title = language("location_agree_headline"),
                message = language("location_agree_content"),
                confirmText = language("location_agree_button"),
                onConfirm = {
                    startIntent(Intent().apply {
                        action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    })
                }
            )
        }
    }

    /**
     * 根据用户是否新注册，跳转到相应的下一页面。
     */
    private fun goNextPage() {
        // A registered user gets TaskManager.finishActivities called for VippsRegisterActivity and
        // moves to LoginBindPayActivity with the view model's phone and country. Anyone else goes
        // to MainPageActivity.
        if (LoginManager.isRegister) {
            TaskManager.finishActivities(VippsRegisterActivity::class.java)
            startIntent(Intent(context, LoginBindPayActivity::class.java).apply {
                putExtra("phoneNumber", viewModel.phoneNumber)
                putExtra("countryCode", viewModel.countryCode)
            })
        } else {
            startIntent(Intent(context, MainPageActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK removes the earlier activities of the task, so Back
                // from the main page does not return to the login flow.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
        // Runs after either branch, so this page never stays beneath the next one.
        finish()
    }

    private fun resendCode() {
        if (viewModel.imageCodeRequired) {
            showExitDialog()
        } else {
            viewModel.sendSmsCode()
        }
    }

    /**
     * Only the enabled flag and the background differ between the states; the text stays white in
     * both.
     */
    private fun setContinueEnabled(enable: Boolean) {
        if (enable) {
            dataBinding.tvContinue.isEnabled = true
            dataBinding.tvContinue.setBackgroundResource(R.drawable.bg_ripple_solid_primary_r8)
            dataBinding.tvContinue.setTextColor(resources.getColor(R.color.white))
        } else {
            dataBinding.tvContinue.isEnabled = false
            dataBinding.tvContinue.setBackgroundResource(R.drawable.bg_solid_black100_r8)
            dataBinding.tvContinue.setTextColor(resources.getColor(R.color.white))
        }
    }

    private fun showExitDialog() {
        // The first callback passes the dialog's value to sendSmsCode; the second closes this
        // page.
        LoginCaptchaDialog(this, { viewModel.sendSmsCode(it) }, {
            finish()
        }).show()

    }
}
