/*
 * Bottom sheet that collects an email address for sending a receipt and returns it through
 * onConfirm. The input is prefilled with the stored user email, or left empty when there is none.
 * It starts in non-edit mode and switches to editing when tapped. Each text change calls
 * updateConfirmEnabled, which enables rootLayout only for input that passes a loose email check.
 * Confirming passes the current text to onConfirm and dismisses. firstImage and firstText both
 * dismiss without calling the callback.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.ft.sdk.FTAutoTrack
import com.garvorix.R
import com.garvorix.databinding.DialogBottomSendReceiptBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.weight.view.InfoInputEditText
import com.garvorix.utils.ClickUtils.clickDebounced

class SendReceiptDialog(
    activity: AppCompatActivity,
    private val onConfirm: (String) -> Unit = {}  // 点击确认时回调
) : BaseBottomSheetDialog<DialogBottomSendReceiptBinding>(
    activity,
    R.layout.dialog_bottom_send_receipt
) {

    override fun bindView(dataBinding: DialogBottomSendReceiptBinding) {
        setCanceledOnTouchOutside(true)

        dataBinding.fourthText.text = LanguageManager.getString("history_detail_receipt_popup_title")
        dataBinding.secondText.text = LanguageManager.getString("history_detail_receipt_popup_info")
        dataBinding.thirdText.text = LanguageManager.getString("history_detail_receipt_popup_send")
        dataBinding.firstText.text = LanguageManager.getString("history_detail_receipt_popup_cancel")
        // 设置输入框占位符
        dataBinding.inputText.setInputPlaceholder(LanguageManager.getString("history_detail_receipt_email_placeholder"))
        dataBinding.inputText.setInputError(LanguageManager.getString("history_receipt_popup_email_error"))
        // Falls back to an empty string when there is no user info, user or email, so the confirm
        // check starts from an empty value.
        dataBinding.inputText.setInputDefault(UserInfoManager.getUserInfo2()?.user?.userEmail?: "")
        dataBinding.inputText.setInEdit(false)

        // 监听输入框点击，进入编辑状态
        dataBinding.inputText.setOnInputClickListener {
            dataBinding.inputText.setInEdit(true)
        }

        // 取消按钮
        clickDebounced(dataBinding.firstImage) {
            dismiss()
        }

        // 监听输入变化
        dataBinding.inputText.setTextInputListener(object : InfoInputEditText.TextInputListener {
            override fun onInputValid(text: String) {}

            override fun onInputError(text: String) {}
            override fun onTextChanged2(text: String, isDefault: Boolean) {
                // 每次输入变化时更新按钮状态
                updateConfirmEnabled()
            }
            override fun onFocusStateChanged(text: String,hasFocus: Boolean) {
                // 焦点状态变化
            }
        })

        // This non-empty check is replaced by the stricter rule when updateConfirmEnabled runs at
        // the end of bindView.
        dataBinding.rootLayout.isEnabled = dataBinding.inputText.inputText.isNotEmpty()

        // 确认按钮
        clickDebounced(dataBinding.rootLayout) {
            // DATA-TRACK: 发送收据弹窗 - 确认按钮
            FTAutoTrack.trackViewOnClick(javaClass, it)
            // The text is read at tap time and passed on untrimmed.
            val email = getEmailInput()  // 获取输入的邮箱
            onConfirm(email)  // 点击确认时回调邮箱字符串
            dismiss()
        }
        clickDebounced(dataBinding.firstText) {
            FTAutoTrack.trackViewOnClick(javaClass, it)
            dismiss()
        }

        updateConfirmEnabled()
    }

    // Only checks for a non-empty string containing "@" and ".", in any order, so "x.y@" also
    // counts as valid.
    private fun updateConfirmEnabled() {
        // 验证逻辑：邮箱输入非空且包含 "@" 和 "."
        val isValid = getEmailInput().isNotEmpty() && getEmailInput().contains("@") && getEmailInput().contains(".")
        binding.rootLayout.isEnabled = isValid
    }
    // Returns whatever InfoInputEditText currently holds, including the prefilled default.
    fun getEmailInput(): String {
        return binding.inputText.inputText
    }
}
