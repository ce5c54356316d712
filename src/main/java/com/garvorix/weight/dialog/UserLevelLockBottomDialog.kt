/*
 * Shows a bottom sheet that collects a name and an email to unlock a level, then either finishes
 * at once or moves to an email code step. initView fills the texts and wires the listeners, and
 * the submit container calls submitEmail or verifyCode depending on codeInputShown, which
 * showCodeInput and resetToEmailStepAndRefreshUI switch. submitEmail goes through unlockLoyalty.
 * That method picks a name-only update plus unlock when the typed email equals the stored verified
 * one, and a full name-and-email update otherwise. The stored email and verified flag are shared
 * state, reloaded from UserInfoManager after each successful save. The code step ends in
 * checkEmailCode, which verifies the code and unlocks in one chain.
 */
package com.garvorix.weight.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.garvorix.R
import com.garvorix.bean.CommonBean
import com.garvorix.databinding.DialogBottomMarketLockBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.RxSchedulers
import com.garvorix.weight.view.InfoInputEditText
import com.garvorix.weight.view.PasswordView
import com.garvorix.http.ApiObserver
import com.garvorix.utils.ClickUtils.setThrottledClick

/**
 * 用户等级解锁底部弹窗（解锁营销推送/优惠通知）
 *
 * 流程：
 * 1. 输入姓名 + 邮箱
 * 2. 邮箱未变且已验证：只更新姓名并解锁 → 关闭弹窗并打开 LevelUnlockDialog
 * 3. 邮箱有变化：调用 updateUserInfo → 输入邮箱验证码 → 校验并解锁
 */
class UserLevelLockBottomDialog(context: AppCompatActivity) :
    BaseBottomSheetDialog<DialogBottomMarketLockBinding>(
        context,
        R.layout.dialog_bottom_market_lock
    ), PasswordView.PasswordListener {

    private val logTag = "UserLevelLockBottomDialog"

    /**
     * Read when the dialog is built and again after the name and email are saved, so a return to
     * the email step compares against the email the server now holds.
     */
    private var emailVerified = UserInfoManager.userInfo2?.user?.checkEmail == 1
    /**
     * Baseline email that updateEmailWarning and unlockLoyalty compare against; it is empty when
     * no user is loaded, so no typed email can match it.
     */
    private var userEmail = UserInfoManager.userInfo2?.user?.userEmail.orEmpty()
    /**
     * Decides what the submit container does: true sends the code, false submits name and email.
     */
    private var codeInputShown = false
    /**
     * Email from the last submit, shown in the code-step title; reset clears it.
     */
    private var inputEmail = ""
    /**
     * Set only when the digit input reaches four characters; it is cleared on entering the code
     * step and on reset.
     */
    private var verificationCode = ""

    override fun initView(dataBinding: DialogBottomMarketLockBinding) {
        // With both off, neither back nor an outside tap closes the sheet, so it closes only
        // through the later button or a successful path.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // 根据用户条件设置不同标题
        val prevPoints = CityInfoManager.cityConfig?.city?.subPoints ?: 0
        if (UserInfoManager.isUserProfileComplete()) {
            dataBinding.ivClose.setImageResource(R.drawable.ic_main_market_unlock_top)
            // The value is divided by 100 before formatting, so a subPoints of 2500 is formatted
            // as 25.0.
            val points = PriceFormatter.formatPrice(prevPoints / 100f, symbol)
            dataBinding.tvTime.text = LanguageManager.formatLanguage(
                "setting_marketing_popup_title", points
            )
            dataBinding.tvMarketOverlayTitle.text = LanguageManager.getLanguage("setting_marketing_popup_info")
        } else {
            dataBinding.ivClose.setImageResource(R.drawable.ic_main_new_offers_unlock_top)
            dataBinding.tvTime.text = LanguageManager.getLanguage("setting_news_offer_popup_title")
            dataBinding.tvMarketOverlayTitle.text = LanguageManager.getLanguage("setting_news_offer_popup_info")
        }
        dataBinding.tvMarketPreparing.text = LanguageManager.getLanguage("setting_marketing_popup_unlock")
        dataBinding.tvMarketRemindMe.text = LanguageManager.getLanguage("setting_marketing_popup_later")
        dataBinding.tvTip.text = LanguageManager.getLanguage("setting_marketing_popup_email_error")
        dataBinding.tvMarketReceiveManner.text = LanguageManager.getLanguage("setting_marketing_popup_code_change")
        dataBinding.tvMarketWaitTime.text =
            LanguageManager.getLanguage("setting_marketing_popup_email_verified")
        dataBinding.firstNameInputField.setInputPlaceholder(
            LanguageManager.getLanguage(
                "setting_marketing_popup_name_placeholder"
            )
        )
        dataBinding.firstNameInputField.setInputError(
            LanguageManager.getLanguage(
                "setting_marketing_popup_name_error"
            )
        )
        dataBinding.emailInputField.setInputPlaceholder(
            LanguageManager.getLanguage(
                "setting_marketing_popup_email_placeholder"
            )
        )
        dataBinding.emailInputField.setInputError(LanguageManager.getLanguage("setting_marketing_popup_email_error"))

        // 恢复到邮箱输入步骤
        resetToEmailStepAndRefreshUI()

        // 设置监听
        dataBinding.actionDigitInput.setPasswordListener(this)

        // 返回邮箱输入步骤
        dataBinding.tvMarketReceiveManner.setThrottledClick { resetToEmailStepAndRefreshUI() }

        // 提交
        dataBinding.actionInputContainer.setThrottledClick {
            if (codeInputShown) verifyCode() else submitEmail()
        }

        // 稍后
        dataBinding.tvMarketRemindMe.setThrottledClick {
            KeyboardUtils.hideSoftInput(activity)
            dismiss()
        }

        // 姓名输入框
        dataBinding.firstNameInputField.setInEdit(false) // 默认禁用输入
        // Fields start read-only and become editable only after a click on the field.
        dataBinding.firstNameInputField.setOnInputClickListener { dataBinding.firstNameInputField.setInEdit(true) }
        dataBinding.firstNameInputField.setTextInputListener(object : InfoInputEditText.TextInputListener {
            override fun onTextChanged2(text: String, isDefault: Boolean) {
                updateSubmitEnabled() // 输入变化时更新提交按钮状态
            }

            override fun onInputError(type: String) {
            }

            override fun onFocusStateChanged(type: String, isFocused: Boolean) {}
            override fun onInputValid(type: String) {}
        })

        // 邮箱输入框
        dataBinding.emailInputField.setInEdit(false) // 默认禁用输入
        dataBinding.emailInputField.setOnInputClickListener { dataBinding.emailInputField.setInEdit(true) }
        dataBinding.emailInputField.setTextInputListener(object : InfoInputEditText.TextInputListener {
            override fun onTextChanged2(text: String, isDefault: Boolean) {
                updateEmailWarning(text)
                updateSubmitEnabled() // 输入变化时更新提交按钮状态
            }

            override fun onInputError(type: String) {
            }

            override fun onFocusStateChanged(text: String, isFocused: Boolean) {
                updateEmailWarning(text)
            }

            override fun onInputValid(type: String) {
            }
        })

        // If no user info is loaded, both fields stay empty and the verified hint's visibility is
        // left untouched.
        UserInfoManager.userInfo2?.user?.let { u ->
            if (u.userName.isNotEmpty()) dataBinding.firstNameInputField.setInputDefault(u.userName)
            if (u.userEmail.isNotEmpty()) dataBinding.emailInputField.setInputDefault(u.userEmail)
            dataBinding.tvMarketWaitTime.visibility = if (emailVerified) View.VISIBLE else View.GONE
        }
        // 初始化后更新提交按钮
        updateSubmitEnabled()
    }

    /**
     * 切换到验证码输入步骤
     */
    private fun showCodeInput() {
        binding.llContent.visibility = View.VISIBLE
        binding.tvTip.visibility = View.GONE
        binding.llContentButton.visibility = View.GONE
        binding.actionDigitInput.showError(false)
        binding.tvMarketReceiveManner.visibility = View.VISIBLE
        // The title names the email that was just submitted, so the user knows where the code
        // went.
        binding.tvMarketOverlayTitle.text = LanguageManager.formatLanguage(
            "loyalty_unlock_popup_content_codeInput",
            inputEmail
        )
        codeInputShown = true
        verificationCode = ""
        binding.actionDigitInput.clearPassword()
        // The button stays disabled until onPasswordChanged sees four digits.
        binding.actionInputContainer.isEnabled = false
    }

    /**
     * 恢复到邮箱输入步骤
     */
    private fun resetToEmailStepAndRefreshUI() {
        binding.llContentButton.visibility = View.VISIBLE
        binding.llContent.visibility = View.GONE
        binding.tvTip.visibility = View.GONE
        binding.tvMarketReceiveManner.visibility = View.GONE
        binding.tvMarketOverlayTitle.text = LanguageManager.getLanguage("loyalty_unlock_popup_content")
        codeInputShown = false
        verificationCode = ""
        inputEmail = ""

        binding.firstNameInputField.setInputDefault("")
        binding.emailInputField.setInputDefault("")

        updateSubmitEnabled()
    }

    /**
     * 显示验证码错误
     */
    private fun showCodeError() {
        binding.tvTip.visibility = View.VISIBLE
        binding.actionDigitInput.showError(true)
    }


    /**
     * 验证验证码并提交。
     */
    private fun verifyCode() {
        // 验证码为空时显示错误
        if (verificationCode.isEmpty()) {
            // An empty code only shows the tip and sends no request.
            binding.tvTip.visibility = View.VISIBLE
            return
        }
        // 调用服务端校验验证码
        checkEmailCode(verificationCode) { success ->
            if (success) {
                // Success arrives only after checkEmailCode has refreshed user info, so the sheet
                // closes on refreshed data.
                dismiss()
            } else {
                showCodeError()
            }
        }
    }


    /**
     * 验证用户邮箱验证码
     * @param code 邮箱验证码
     * @param onResult true = 验证通过，false = 验证码错误
     */
    private fun checkEmailCode(code: String, onResult: (Boolean) -> Unit) {
        showLoading()
        // With flatMap, the unlock request starts only after verifyEmail emits, and an error from
        // verifyEmail skips the unlock entirely.
        ApiRepository.verifyEmail(code)
            .flatMap { ApiRepository.unlockLevel("0") }
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<CommonBean>() {
                override fun onSuccess(result: CommonBean) {
                    AppLogger.debug(logTag, "checkUserEmail and unLockLe onSuccess")
                    // onResult waits for the refresh callback, so the caller acts only once the
                    // user info reload has finished.
                    UserInfoManager.refreshUserInfo("checkUserEmail(UserLevelLockBottomDialog)", false) {
                        hidePrompt()
                        onResult.invoke(true)
                    }
                }

                override fun onApiError(code: Int, message: String?, data: Any?) {
                    AppLogger.debug(
                        logTag,
                        "checkUserEmail and unLockLe onError -> message:$message"
                    )
                    hidePrompt()
                    onResult.invoke(false)
                }

                // onResult is not called here, so the sheet stays on the code step and shows only
                // the message.
                override fun onRequestError(e: Throwable) {
                    showMessage(translate(e.message))
                }
            })
    }

    /**
     * 邮箱+姓名输入后点击提交按钮
     * 调用接口更新信息
     */
    private fun submitEmail() {
        // Reads the current field texts; the submit button is enabled only when
        // updateSubmitEnabled accepted them.
        val n = binding.firstNameInputField.inputText
        val e = binding.emailInputField.inputText
        // onNext switches to the code step, while onComplete closes this sheet and opens
        // LevelUnlockDialog.
        unlockLoyalty(name = n, email = e, onNext = {
            showCodeInput()
        }, onComplete = {
            dismiss()
            LevelUnlockDialog(activity).show()
        })
    }

    /**
     * 更新邮箱警告/提示 UI 状态
     *
     * @param text 当前邮箱输入框文本
     */
    private fun updateEmailWarning(text: String) {
        if (userEmail.isNotEmpty() && text.isNotEmpty()) {
            if (text == userEmail) {
                // 邮箱和已有相同，显示"已验证"提示
                binding.tvMarketWaitTime.visibility = if (emailVerified) View.VISIBLE else View.GONE
            } else {
                // 邮箱变更，隐藏提示
                binding.tvMarketWaitTime.visibility = View.GONE
            }
        } else {
            // 邮箱为空，隐藏提示
            binding.tvMarketWaitTime.visibility = View.GONE
        }
    }


    private fun unlockLoyalty(name: String, email: String, onNext: () -> Unit, onComplete: () -> Unit) {
        // Saved before the request so that showCodeInput can put it in the title.
        inputEmail = email
        // 邮箱未变且已验证时只更新姓名并直接解锁
        val isEmailMatch = email == userEmail && emailVerified

        // The non-matching path does not unlock here; unlocking happens later in checkEmailCode
        // after the code is checked.
        val call = if (isEmailMatch) {
            ApiRepository.updateUserName(name)
                .flatMap { ApiRepository.unlockLevel("0") }
        } else {
            ApiRepository.updateUserInfo(name, email)
        }
        showLoading()
        call.compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<CommonBean>() {
                override fun onSuccess(t: CommonBean) {
                    AppLogger.debug(logTag, "unlockUserLoyalty onSuccess")

                    // isEmailMatch was captured before the request, so the branch follows the
                    // decision made at submit time even though userEmail and emailVerified are
                    // overwritten just below.
                    UserInfoManager.refreshUserInfo("addUserEmailAndName(MarketLockBottomDialog)", false) {
                        userEmail = UserInfoManager.userInfo2?.user?.userEmail.orEmpty()
                        emailVerified = UserInfoManager.userInfo2?.user?.checkEmail == 1
                        hidePrompt()
                        if (isEmailMatch) onComplete() else onNext()
                    }
                }

                // On failure neither onNext nor onComplete runs, so the sheet stays on the email
                // step.
                override fun onError(e: Throwable) {
                    AppLogger.debug(logTag, "unlockUserLoyalty onError")
                    showMessage(translate(e.message))
                }
            })
    }

    // ── 按钮启用与提交 ──

    /**
     * 更新提交按钮可用状态
     */
    private fun updateSubmitEnabled() {
        val name = binding.firstNameInputField.inputText
        val email = binding.emailInputField.inputText
        val enabled = name.isNotEmpty() && email.isNotEmpty() &&
                email.contains("@") && email.contains(".")
        binding.actionInputContainer.isEnabled = enabled
    }

    override fun onPasswordChanged(changeText: String?) {
        val pwd = binding.actionDigitInput.password
        // The length is read from the view's password, not from changeText; exactly four
        // characters arms the submit button.
        if (pwd.length == 4) {
            verificationCode = pwd
            binding.actionInputContainer.isEnabled = true
        } else {
            binding.actionInputContainer.isEnabled = false
            // Any other length clears the error styling and the tip, so a previous wrong-code
            // error disappears as soon as the user edits.
            binding.actionDigitInput.showError(false)
            binding.tvTip.visibility = View.GONE
        }
    }

    override fun onPasswordCleared() {
    }

    override fun onPasswordComplete(password: String?, isComplete: Boolean) {
    }
}
