/*
 * Shows a loyalty-level-unlocked notice with a localized title, content and one button that closes
 * it. Back presses and outside touches are disabled.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogUserLevelUnlockCompleteBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.clickDebounced

/**
 * 等级解锁成功弹窗
 */
class LevelUnlockDialog(context: AppCompatActivity) : BindingDialog<DialogUserLevelUnlockCompleteBinding>(context, R.layout.dialog_user_level_unlock_complete) {

    override fun onBind(binding: DialogUserLevelUnlockCompleteBinding) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.cancelText.text = LanguageManager.getString("loyalty_unlock_success_popup_title")
        binding.contentText.text = LanguageManager.getString("loyalty_unlock_success_popup_content")
        binding.titleText.text = LanguageManager.getString("loyalty_unlock_success_popup_confirm")

        // This button is the user's way out, since cancelling is turned off above.
        binding.titleText.clickDebounced {
            dismiss()
        }
    }
}
