/*
 * Shows a bottom sheet that cannot be cancelled, where the user types a four-character code sent
 * to userEmail, and reports the result through onVerified. Typing in passwordInput drives
 * onPasswordChanged, which stores the code and enables flContainer only at length four. A click
 * there runs submitCode, which verifies the code, unlocks, refreshes user info and then calls
 * onVerified(true) before dismissing. tvResend reports false and dismisses, while tvEmailLabel
 * dismisses without calling onVerified.
 */
package com.garvorix.weight.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.garvorix.R
import com.garvorix.bean.CommonBean
import com.garvorix.databinding.DialogBottomEmailVerifyBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.ViewUtils
import com.garvorix.weight.view.PasswordView
import com.garvorix.http.ApiObserver
import com.garvorix.utils.ClickUtils.bindClick

class EmailVerifyDialog(
    context: AppCompatActivity,
    val userEmail: String,
    val onVerified: (Boolean) -> Unit
) : BaseBottomSheetDialog<DialogBottomEmailVerifyBinding>(
    context, R.layout.dialog_bottom_email_verify
), PasswordView.PasswordListener {
    private val logTag: String = "EmailVerifyBottomDialog"
    /**
     * Holds the last four-character entry. It is only written when the input reaches length four,
     * so after a backspace it keeps the old code while flContainer is disabled.
     */
    private var enteredCode: String = ""

    /**验证邮箱是否解锁LE权限 */
    private fun verifyEmailCode(emailCode: String, onComplete: (Boolean) -> Unit) {
        showLoading()
        // The verification result is ignored here. The unlock request is chained only so it runs
        // after verifyEmail succeeds, and an error from either request ends in the same observer.
        fun requestUnlock(ignored: CommonBean) = ApiRepository.unlockEmail("0")
        ApiRepository.verifyEmail(emailCode)
            .flatMap {
                return@flatMap requestUnlock(it)
            }
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<CommonBean>() {
                override fun onSuccess(t: CommonBean) {
                    AppLogger.debug(
                        logTag, "checkUserEmail and unLockLe onSuccess"
                    )
                    // onComplete(true) waits until the refreshed user info arrives, so onVerified
                    // callers see updated data.
                    UserInfoManager.refreshUserInfo(
                        "checkUserEmail(EmailVerifyBottomDialog)", false
                    ) {
                        hidePrompt()
                        onComplete(true)
                    }
                }

                override fun onApiError(
                    type: Int, message: String?, data: Any?
                ) {
                    AppLogger.debug(
                        logTag, "checkUserEmail and unLockLe onError -> message:$message"
                    )
                    hidePrompt()
                    onComplete(false)
                }

                // Network failures only show a message and never call onComplete, so the dialog
                // stays open for another try.
                override fun onNetworkError(e: Throwable) {
                    AppLogger.debug(
                        logTag, "checkUserEmail and unLockLe onNetWorkError -> message:${e.message}"
                    )
                    showMessage(translate(e.message))
                }
            })
    }

    private fun showCodeError() {
        binding.tvCancel.visibility = View.VISIBLE
        binding.passwordInput.setErrorState(true)
    }

    private fun submitCode() {
        // flContainer stays disabled until four characters are entered, so this branch only shows
        // the error text if a click comes before any complete code.
        if (enteredCode.isEmpty()) {
            binding.tvCancel.visibility = View.VISIBLE
        } else {
            verifyEmailCode(enteredCode) {
                if (it) {
                    onVerified(true)
                    dismiss()
                } else {
                    showCodeError()
                }
            }
        }
    }

    override fun bindContent(dataBinding: DialogBottomEmailVerifyBinding) {
        // With both cancel paths off, the dialog closes only through the dismiss calls in the
        // click handlers or after a successful verification.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        dataBinding.tvTip.text = LanguageManager.getText("setting_email_verify_popup_title")
        dataBinding.tvSend.text = LanguageManager.formatLanguage(
            "setting_email_verify_popup_content",
            userEmail
        )
        dataBinding.tvCancel.text = LanguageManager.getText("setting_email_verify_popup_code_error")
        dataBinding.tvEmailLabel.text = LanguageManager.getText("setting_email_verify_popup_change")
        dataBinding.tvTitle.text = LanguageManager.getText("setting_email_verify_popup_confirm")
        dataBinding.tvResend.text = LanguageManager.getText("setting_email_verify_popup_cancel")
        dataBinding.passwordInput.setPasswordListener(this)
        bindClick(dataBinding.tvEmailLabel) {
            dismiss()
        }
        // Starts disabled so nothing can be submitted before onPasswordChanged sees four
        // characters.
        dataBinding.flContainer.isEnabled = false
        bindClick(dataBinding.flContainer) {
            submitCode()
        }
        bindClick(dataBinding.tvResend) {
            KeyboardUtils.hideSoftInput(activity)
            onVerified(false)
            dismiss()
        }
    }

    override fun onPasswordCleared() {

    }

    override fun onPasswordChanged(changeText: String?) {
        val password = binding.passwordInput.password
        // Any other length, such as three after a backspace, disables submission and clears the
        // error state and text set by showCodeError.
        if (password.length == 4) {
            enteredCode = password
            binding.flContainer.isEnabled = true
        } else {
            binding.flContainer.isEnabled = false
            binding.passwordInput.setErrorState(false)
            binding.tvCancel.visibility = View.GONE
        }
    }

    override fun onPasswordComplete(password: String?, isComplete: Boolean) {

    }
}
