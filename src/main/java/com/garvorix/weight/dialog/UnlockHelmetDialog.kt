/*
 * Offers to unlock the helmet in a non-cancelable sheet. extraText dismisses the sheet and then
 * calls onUnlockHelmet, while titleText only dismisses.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogBottomUnlockHelmetBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.bindClick

class UnlockHelmetDialog(context: AppCompatActivity, val onUnlockHelmet: () -> Unit) :
    BaseBottomSheetDialog<DialogBottomUnlockHelmetBinding>(
        context, R.layout.dialog_bottom_unlock_helmet
    ) {

    override fun bindContent(dataBinding: DialogBottomUnlockHelmetBinding) {
        setCanceledOnTouchOutside(false)
        // Back presses and outside touches are disabled, so only the two click handlers below
        // close the sheet.
        setCancelable(false)
        dataBinding.cancelText.text = LanguageManager.getString("trip_helmet_unlock_headline")
        dataBinding.descText.text = LanguageManager.getString("trip_helmet_unlock_content")
        dataBinding.confirmText.text = LanguageManager.getString("trip_helmet_free_text")
        dataBinding.extraText.text = LanguageManager.getString("trip_helmet_popup_unlock_button")
        dataBinding.titleText.text = LanguageManager.getString("popup_cancel_button")

        dataBinding.extraText.bindClick {
            // dismiss is called before the callback, so any base-class dismiss listeners are
            // triggered before onUnlockHelmet runs.
            dismiss()
            onUnlockHelmet.invoke()
        }

        dataBinding.titleText.bindClick {
            dismiss()
        }
    }
}
