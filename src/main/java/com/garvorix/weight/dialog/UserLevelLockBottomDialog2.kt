/*
 * A bottom-sheet dialog that unlocks a loyalty level in two steps. First the user enters a name
 * and an email. Then the user enters a 4-digit code, unless the email matches the stored, already
 * verified email. The confirm button (frameLayout) branches on codeSent: when false it submits the
 * name and email through unlockWithEmail, and when true it checks the code through sendCode.
 * originalEmail and emailChecked are read from UserInfoManager when the dialog is created and
 * reread after a successful submit; they decide whether the code step is skipped and whether
 * footerText shows. showEmailInputState and showCodeInputState swap the two layouts and reset
 * code, codeSent and the button.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.garvorix.R
import com.garvorix.bean.CommonBean
import com.garvorix.databinding.UserLevelLockDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.level.UserLevelNewActivity
import com.garvorix.utils.ClickUtils.bindClick
import com.garvorix.utils.LevelResourceHelper
import com.garvorix.utils.RxSchedulers
import com.garvorix.weight.view.InfoInputEditText
import com.garvorix.weight.view.PasswordView
import com.garvorix.http.ApiObserver

/**
 * 底部邮件验证弹窗
 */
class UserLevelLockBottomDialog2(
    context: AppCompatActivity,
    private val canGoLevelPage: Boolean = true
) : BaseBottomSheetDialog<UserLevelLockDialogBinding>(
    context,
    R.layout.dialog_bottom_user_level_lock
),
    PasswordView.PasswordListener {

    private val TAG = "UserLevelLockBottomDialog"

    // 验证码
    private var code = ""

    // 邮箱
    private var email = ""

    // 是否发送过验证码
    private var codeSent = false

    // 原始邮箱
    private var originalEmail: String = UserInfoManager.getUserInfo2()?.user?.userEmail.orEmpty()

    // 邮箱是否已验证
    private var emailChecked: Boolean = UserInfoManager.getUserInfo2()?.user?.checkEmail == 1

    private fun updateConfirmEnabled() {
        val nameOk = binding.secondInput.inputText.isNotEmpty()
        val emailText = binding.firstInput.inputText
        val emailOk = emailText.isNotEmpty() && emailText.contains("@") && emailText.contains(".")
        binding.frameLayout.isEnabled = nameOk && emailOk
    }

    /** 填写姓名和邮箱以激活等级 */
    private fun unlockWithEmail(userName: String, userEmail: String, onNext: () -> Unit, onComplete: () -> Unit) {
        // Stored before the request so that showCodeInputState can put this address into its
        // prompt.
        this.email = userEmail
        // True only when the typed email equals originalEmail exactly and the server marked it
        // verified; in that case only the name is sent and the code screen is skipped.
        val isVerifiedEmail = (userEmail == originalEmail) && emailChecked
        showLoading()

        (when {
            // The verified branch chains getLatestCommon after the name update, so both branches
            // emit a CommonBean to the same observer.
            isVerifiedEmail -> ApiRepository.updateUserName(userName)
                .flatMap { ApiRepository.getLatestCommon() }
            else -> ApiRepository.updateUserInfo(userName, userEmail)
        }).compose(RxSchedulers.ioToMain()).subscribe(object : ApiObserver<CommonBean>() {
            override fun onSuccess(t: CommonBean) {
                AppLogger.debug(TAG, "unlockUserLoyalty onSuccess")
                // originalEmail and emailChecked are updated only inside the refresh callback, so
                // later comparisons use the refreshed user info and not the values from before the
                // submit.
                UserInfoManager.refreshUserInfo("addUserEmailAndName(UserLevelLockBottomDialog)", false) {
                    originalEmail = UserInfoManager.getUserInfo2()?.user?.userEmail.orEmpty()
                    emailChecked = UserInfoManager.getUserInfo2()?.user?.checkEmail == 1
                    hidePrompt()
                    // isVerifiedEmail was captured when the call started. onNext opens the code
                    // screen and onComplete finishes the unlock.
                    if (isVerifiedEmail) onComplete() else onNext()
                }
            }

            // On error the dialog stays on the email screen with the fields unchanged; only a
            // translated message is shown.
            override fun onError(e: Throwable) {
                AppLogger.debug(TAG, "unlockUserLoyalty onError")
                showMessage(LanguageManager.translate(e.message))
            }
        })
    }

    /** 校验邮箱验证码 */
    private fun verifyEmailCode(emailCode: String, onResult: (Boolean) -> Unit) {
        showLoading()
        // Chains three calls: verify the code, fetch the latest common data, then
        // sendVerifyCode("0"). onSuccess runs only if all three succeed, and a failure at any step
        // ends the chain in onFailure or onException.
        ApiRepository.verifyEmail(emailCode)   //验证邮箱
            .flatMap { ApiRepository.getLatestCommon() }
            .flatMap { ApiRepository.sendVerifyCode("0") }
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<CommonBean>() {
                // A server-reported failure hides the loading and reports false, which makes
                // sendCode show the wrong-code state.
                override fun onFailure(code: Int, message: String?, extra: Any?) {
                    AppLogger.debug(TAG, "checkUserEmail and unLockLe onError -> message:$message")
                    hidePrompt()
                    onResult(false)
                }

                // onResult is not called here, so the code screen keeps its current state and only
                // a message is shown.
                override fun onException(e: Throwable) {
                    showMessage(LanguageManager.translate(e.message))
                }

                override fun onSuccess(t: CommonBean) {
                    AppLogger.debug(TAG, "checkUserEmail and unLockLe onSuccess")
                    // onResult(true) waits until the user info has been refreshed, so the success
                    // dialog opens after the new level data is stored.
                    UserInfoManager.refreshUserInfo("checkUserEmail(UserLevelLockBottomDialog)", false) {
                        hidePrompt()
                        onResult(true)
                    }
                }
            })
    }

    /** 显示验证码错误状态 */
    private fun displayCodeError() {
        // actionText is also the empty-code hint in sendCode; both cases use the same view and the
        // wrong-code text set in bindContent.
        binding.actionText.visibility = View.VISIBLE // 显示错误文案
        binding.passwordView.setErrorState(true) // 设置验证码输入框错误状态
    }

    /** 切换到验证码输入界面 */
    private fun showCodeInputState() {
        binding.firstLayout.visibility = View.VISIBLE // 显示验证码输入组件
        binding.actionText.visibility = View.GONE // 隐藏验证码错误提示文案
        binding.secondLayout.visibility = View.GONE // 隐藏邮箱输入组件
        binding.passwordView.setErrorState(false) // 隐藏验证码错误状态
        binding.titleText.visibility = View.VISIBLE // 显示“更改邮箱”文本

        // 更新提示文字（带入邮箱）
        binding.errorText.text =
            LanguageManager.formatLanguage(
                "loyalty_unlock_popup_content_codeInput",
                "$email"
            )
        // With codeSent true, the next confirm tap goes to sendCode instead of resubmitting the
        // email.
        codeSent = true // 标记已切到验证码输入页面
        code = "" // 清空验证码
        binding.passwordView.clearPassword() // 清空输入的验证码
        // The button stays disabled until onPasswordChanged sees a 4-digit entry.
        binding.frameLayout.isEnabled = false // 禁用确认按钮
    }

    /** 切换到邮箱输入界面 */
    private fun showEmailInputState() {
        binding.secondLayout.visibility = View.VISIBLE // 显示邮箱输入组件
        binding.firstLayout.visibility = View.GONE // 隐藏验证码输入组件
        binding.actionText.visibility = View.GONE // 隐藏验证码错误状态提示文案
        binding.titleText.visibility = View.GONE // 隐藏“更改邮箱”文本
        binding.errorText.text = LanguageManager.translate("loyalty_unlock_popup_content")
        // Returning here from the code screen (titleText) drops the pending email and code, so the
        // user starts again from empty fields.
        codeSent = false // 标记已切到邮箱输入页面，发送状态回到“初始状态”
        code = ""
        email = ""
        binding.secondInput.setInputDefault("") // 清空用户名
        binding.firstInput.setInputDefault("") // 清空用户邮箱
        // Recomputes the button after the fields are cleared; bindContent fills in the stored
        // values after this call.
        updateConfirmEnabled() // 刷新确认按钮状态
    }

    /**
     * Called only from the confirm button on the code screen. It stops early and shows the hint
     * when no code has been stored yet.
     */
    private fun sendCode() {
        // 若用户未输入验证码
        if (code.isEmpty()) {
            binding.actionText.visibility = View.VISIBLE // 显示为空提示文案
            return
        }

        // 校验验证码有效性
        verifyEmailCode(code) { success ->
            // 若用户验证成功
            if (success) {
                // The dialog is dismissed before the success dialog is shown, so the two never
                // appear together.
                dismiss() // 关闭“确认并解锁”弹窗
                // 提醒成功弹窗
                LevelUnlockDialog(activity).show()
            } else {
                // 显示验证码错误状态
                displayCodeError()
            }
        }
    }

    /** 提交姓名和邮箱以解锁等级 */
    private fun unlockLoyaltyAction() {
        // Reads the current field values at tap time; the second callback runs on the code path
        // and the third on the already-verified path.
        unlockWithEmail(
            binding.secondInput.inputText,
            binding.firstInput.inputText,
            { showCodeInputState() }, // 切换到验证码输入界面
            {
                dismiss() // 关闭“确认并解锁”弹窗
                // 提醒成功弹窗，激活后直接跳过“验证码输入” 界面
                LevelUnlockDialog(activity).show()
            }
        )
    }

    private fun updateVerifiedVisibility(text: String) {
        binding.footerText.visibility = when {
            originalEmail.isNotEmpty() && text.isNotEmpty() -> {
                if (text == originalEmail) {
                    if (emailChecked) View.VISIBLE else View.GONE
                } else View.GONE
            }
            else -> View.GONE
        }
    }

    /**
     * Reads passwordView.password and ignores changeText. Any length other than 4 disables the
     * button and clears the error and hint, so editing after a wrong code removes the error state.
     */
    override fun onPasswordChanged(changeText: String?) {
        // 获取用户实时输入的验证码
        val password = binding.passwordView.password

        // 若验证码输入满 4 位
        if (password.length == 4) {
            this.code = password // 将输入的验证码存储到 code 参数中
            binding.frameLayout.isEnabled = true // 激活确认按钮
        } else {
            binding.frameLayout.isEnabled = false // 禁用确认按钮
            binding.passwordView.setErrorState(false) // 隐藏“验证码错误提示”
            binding.actionText.visibility = View.GONE // 隐藏“验证码不能为空”
        }
    }

    override fun onPasswordComplete(password: String?, isComplete: Boolean) {}

    override fun onPasswordCleared() {}

    @SuppressLint("SetTextI18n")
    override fun bindContent(dataBinding: UserLevelLockDialogBinding) {
        // The dialog can be closed by back press or by touching outside it, as well as by the
        // cancel controls.
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)

        // Level info is read once when the content is bound and is not refreshed while the dialog
        // is open.
        val levelInfo = UserInfoManager.getLevelInfo() // 获取用户最新等级 level 和 progress
        // 部分文案初始化
        dataBinding.apply {
            linkText.text = LanguageManager.translate("loyalty_unlock_popup_title")
            errorText.text = LanguageManager.translate("loyalty_unlock_popup_content")
            captionText.text = LanguageManager.translate("loyalty_unlock_popup_unlock")
            subtitleText.text = LanguageManager.translate("loyalty_unlock_popup_cancel")
            actionText.text = LanguageManager.translate("loyalty_unlock_popup_content_code_wrong")
            titleText.text = LanguageManager.translate("loyalty_unlock_popup_content_code_change")
            footerText.text = LanguageManager.translate("loyalty_unlock_popup_email_verified")
            secondInput.setInputPlaceholder(LanguageManager.translate("loyalty_unlock_popup_name_placeholder"))
            secondInput.setInputError(LanguageManager.translate("loyalty_unlock_popup_name_error"))
            firstInput.setInputPlaceholder(LanguageManager.translate("loyalty_unlock_popup_email_placeholder"))
            firstInput.setInputError(LanguageManager.translate("loyalty_unlock_popup_email_error"))
        }

        // 切换到用户邮箱输入界面
        showEmailInputState()
        // 设置验证码输入框监听器
        dataBinding.passwordView.setPasswordListener(this)
        // 设置用户等级样式
        val info = LevelResourceHelper.getResInfo(levelInfo.level)
        // The progress number is formatted with a percent sign, so 40 is shown as "40%".
        dataBinding.messageText.text =
            LanguageManager.formatLanguage(
                "loyalty_menu_level_headline",
                "${levelInfo.progress}%"
            )
        dataBinding.hintText.text = info.name
        dataBinding.hintText.setBackgroundResource(info.backgroundRes)

        // titleText is visible only on the code screen, so this tap leads back to email entry and
        // clears the fields.
        bindClick(dataBinding.titleText) {
            showEmailInputState() // 切换到用户邮箱输入界面
        }

        bindClick(dataBinding.contentLayout) {
            // When canGoLevelPage is false, tapping the level area does nothing.
            if (canGoLevelPage) {
                // 跳转到会员等级页
                activity.startActivity(Intent(activity, UserLevelNewActivity::class.java))
                dismiss()
            }
        }

        bindClick(dataBinding.frameLayout) {
            // 根据 codeSent 执行不同的操作
            if (codeSent) {
                // 验证码界面，执行“开始验证”
                sendCode()
            } else {
                // 邮箱输入界面，执行“发送验证码”
                unlockLoyaltyAction()
            }
        }

        // The close icon delegates to the cancel text, so both paths hide the keyboard before they
        // dismiss.
        bindClick(dataBinding.iconImage) {
            // 相当于点击 “取消” 按钮
            dataBinding.subtitleText.performClick()
        }

        bindClick(dataBinding.subtitleText) {
            KeyboardUtils.hideSoftInput(activity)
            dismiss()//用户手动关闭
        }

        //初始化用户名输入部分
        dataBinding.secondInput.setInEdit(false)
        // Both inputs start out of edit mode and switch to editing only after a tap.
        dataBinding.secondInput.setOnInputClickListener {
            dataBinding.secondInput.setInEdit(true)
        }

        dataBinding.secondInput.setTextInputListener(object : InfoInputEditText.TextInputListener {
            override fun onFocusStateChanged(text: String, isFocus: Boolean) {

            }

            // A change to the name recomputes the button; focus, error and valid events are
            // ignored for this field.
            override fun onTextChanged2(text: String, isDefault: Boolean) {
                updateConfirmEnabled()
            }

            override fun onInputError(text: String) {

            }

            override fun onInputValid(text: String) {

            }

        })

        //初始化邮箱输入部分
        dataBinding.firstInput.setInEdit(false)
        dataBinding.firstInput.setOnInputClickListener {
            dataBinding.firstInput.setInEdit(true)
        }

        dataBinding.firstInput.setTextInputListener(object : InfoInputEditText.TextInputListener {
            // Focus changes and text changes both refresh the verified label, so it follows
            // whatever the email field holds.
            override fun onFocusStateChanged(text: String, isFocus: Boolean) {
                updateVerifiedVisibility(text)
            }

            override fun onTextChanged2(text: String, isDefault: Boolean) {
                updateVerifiedVisibility(text)
                updateConfirmEnabled()
            }

            override fun onInputError(text: String) {
            }

            override fun onInputValid(text: String) {
            }

        })

        // Fills in the stored name and email after showEmailInputState has cleared them. Empty
        // stored values are skipped, so the fields stay blank.
        UserInfoManager.getUserInfo2()?.user?.let { user ->
            if (user.userName.isNotEmpty()) {
                dataBinding.secondInput.setInputDefault(user.userName)
            }

            if (user.userEmail.isNotEmpty()) {
                dataBinding.firstInput.setInputDefault(user.userEmail)
            }

            //用户是否验证过邮箱
            dataBinding.footerText.visibility = if (!emailChecked) {
                // The first label state depends only on emailChecked; later edits refine it
                // through updateVerifiedVisibility.
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // A final recompute after the prefill, so a stored valid name and email make the button
        // start enabled.
        updateConfirmEnabled()
    }
}
