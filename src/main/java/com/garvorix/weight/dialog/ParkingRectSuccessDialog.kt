/*
 * Fills the title, message and two buttons from language keys. Confirm, close and the overlay all
 * just dismiss the sheet, and none of them reports back to the caller.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogBottomParkingRectSuccessBinding
import com.garvorix.language.LanguageManager

/**
 * Bottom sheet confirming that a rectified-parking photo was accepted.
 */
class ParkingRectSuccessDialog(activity: AppCompatActivity) :
    BaseBottomSheetDialog<DialogBottomParkingRectSuccessBinding>(activity, R.layout.dialog_bottom_parking_rect_success) {

    override fun bindContent(dataBinding: DialogBottomParkingRectSuccessBinding) {
        dataBinding.titleText.text = LanguageManager.getString("rectifiedParking_success_popup_title")
        dataBinding.messageText.text = LanguageManager.getString("rectifiedParking_success_popup_info")
        dataBinding.confirmText.text = LanguageManager.getString("popup_confirm_button")
        dataBinding.closeText.text = LanguageManager.getString("popup_close_button")
        dataBinding.confirmText.throttleClick { dismiss() }
        dataBinding.closeText.throttleClick { dismiss() }
        // The overlay view is a third close target, next to the two buttons.
        dataBinding.overlay.throttleClick { dismiss() }
    }
}
