/*
 * Shows a bottom sheet that cannot be cancelled and tells the user, in localized text, that their
 * age verification is pending.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.VerifyAgePendingDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ViewUtils
import com.garvorix.utils.ClickUtils.bindClick

class VerifyAgePendingDialog(activity: AppCompatActivity) :
    BaseBottomSheetDialog<VerifyAgePendingDialogBinding>(
        activity, R.layout.dialog_bottom_verify_age_pending
    ) {
    @SuppressLint("IntentReset", "SetTextI18n")
    override fun bindContent(dataBinding: VerifyAgePendingDialogBinding) {
        // Back presses and outside taps are disabled, so only imageView or firstTextView can close
        // the sheet, and both simply dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        dataBinding.fourthTextView.text =
            LanguageManager.getText("ageVerify_pending_popup_title")
        dataBinding.secondTextView.text =
            LanguageManager.getText("ageVerify_pending_popup_info")
        dataBinding.firstTextView.text =
            LanguageManager.getText("ageVerify_pending_popup_close")
        bindClick(dataBinding.imageView) {
            dismiss()
        }
        bindClick(dataBinding.firstTextView) {
            dismiss()
        }
    }
}
