/*
 * Shows a bottom sheet for the final age verification step, filling its four text views from
 * LanguageManager keys. Back presses and outside taps are turned off, so the sheet closes only
 * through its own controls.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.VerifyAgeSubmitDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils

class VerifyAgeDialog(activity: AppCompatActivity) : BaseBottomSheetDialog<VerifyAgeSubmitDialogBinding>(activity, R.layout.dialog_bottom_verify_age_submit) {
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onBind(dataBinding: VerifyAgeSubmitDialogBinding) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        dataBinding.tipText.text = LanguageManager.getString("ageVerify_step_3_title")
        dataBinding.submitText.text = LanguageManager.getString("ageVerify_step_3_info")
        dataBinding.messageText.text = LanguageManager.getString("ageVerify_step_continue_button")
        dataBinding.titleText.text = LanguageManager.getString("popup_cancel_button")
        // messageText, imageView and titleText all simply dismiss. The continue and cancel labels
        // therefore end the same way, and no callback reports which control was tapped.
        ClickUtils.bindClick(dataBinding.messageText) {
            dismiss()
        }
        ClickUtils.bindClick(dataBinding.imageView) {
            dismiss()
        }
        ClickUtils.bindClick(dataBinding.titleText) {
            dismiss()
        }
    }
}
