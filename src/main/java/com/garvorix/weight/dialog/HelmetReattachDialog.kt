/*
 * Shows a non-cancelable notice whose headline, body and button label come from LanguageManager
 * lookups. Back presses and outside touches are turned off, so within this code only the button
 * closes it.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.HelmetStillUseDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.bindClick

class HelmetReattachDialog(context: AppCompatActivity) :
    BindingDialog<HelmetStillUseDialogBinding>(context, R.layout.dialog_helmet_still_use) {

    override fun onBindView(dataBinding: HelmetStillUseDialogBinding) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        dataBinding.thirdText.text = LanguageManager.getLanguage("trip_helmet_reattach_headline")
        dataBinding.secondText.text = LanguageManager.getLanguage("trip_helmet_reattach_content")
        dataBinding.firstText.text = LanguageManager.getLanguage("popup_confirm_button")
        // firstText acts as the confirm button, and this handler is the one place here that calls
        // dismiss().
        bindClick(dataBinding.firstText) {
            dismiss()
        }
    }


}
