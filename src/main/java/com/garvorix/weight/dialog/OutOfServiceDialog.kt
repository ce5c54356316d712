/*
 * Non-cancelable out-of-service notice driven by CityInfoManager. Its commonDialog supplies the
 * language keys for the title, message and button text, and getCloseIcon() picks the emoji badge.
 * show() returns without displaying anything when commonDialog is null.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogOutOfServiceBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.utils.ClickUtils.bindClick

class OutOfServiceDialog(activity: AppCompatActivity) :
    BindingDialog<DialogOutOfServiceBinding>(activity, R.layout.dialog_out_of_service) {

    @SuppressLint("IntentReset", "SetTextI18n")
    override fun onBindView(dataBinding: DialogOutOfServiceBinding) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The title, message and confirmText values are used as lookup keys, not as display text.
        // If commonDialog is null, the three views keep the text the layout gives them.
        CityInfoManager.commonDialog?.let {
            dataBinding.fourthText.text = LanguageManager.getLanguage(it.title)
            dataBinding.secondText.text = LanguageManager.getLanguage(it.message)
            dataBinding.firstText.text = LanguageManager.getLanguage(it.confirmText)
        }

        // A value of 0 gives the first emoji on an orange circle, and any other value, including
        // negatives, gives the second on blue.
        if (CityInfoManager.getCloseIcon()==0){
            dataBinding.thirdText.text = "😴"
            dataBinding.thirdText.setBackgroundResource(R.drawable.bg_round_solid_orange100)
        }else{
            dataBinding.thirdText.text = "🥶"
            dataBinding.thirdText.setBackgroundResource(R.drawable.bg_round_solid_blue50)
        }

        bindClick(dataBinding.firstText) {
            dismiss()
        }
    }


    // Only shown when a dialog config is available
    override fun show() {
        if (CityInfoManager.commonDialog != null) {
            super.show()
        }
    }

}
