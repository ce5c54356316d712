/*
 * Shows a dialog announcing a free ride, with the city discount written as a percentage. Back
 * presses and outside taps are turned off, so tapping titleText is the only way to close it.
 * Binding also starts a refresh of the user's usage info through UserInfoManager.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogFreeRideBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.utils.ClickUtils

class FreeRideDialog(
    activity: AppCompatActivity,
    private val cityDiscount: Int,
    private val nearByTip: Boolean = false) :
    BaseDialog<DialogFreeRideBinding>(activity, R.layout.dialog_free_ride) {

    @SuppressLint("IntentReset")
    override fun bindView(dataBinding: DialogFreeRideBinding) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        dataBinding.confirmButton.text = LanguageManager.getString("trip_scooter_free_popup_title")
        dataBinding.titleText.text = LanguageManager.getString("popup_confirm_button")
        // The empty callback discards whatever the refresh reports back.
        UserInfoManager.refreshUserUsingInfo("FreeRideDialog") {}
        ClickUtils.bindClick(dataBinding.titleText) {
            dismiss()
        }
        // cityDiscount gets a percent sign before formatting, so a discount of 20 is passed as the
        // argument 20%.
        dataBinding.messageText.text = if (nearByTip) {
            LanguageManager.formatLanguage("trip_scooter_free_popup_info", "$cityDiscount%")
        } else {
            LanguageManager.formatLanguage("trip_scooter_free_popup_info", "$cityDiscount%")
        }

    }

}
