/*
 * A centred dialog that fills seven texts from language keys in its bindView hook, which
 * BindingDialog runs once during onCreate. The action text only dismisses it.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.ParkingPhotoTipDialogBinding
import com.garvorix.language.LanguageManager

/**
 * Tips for the end-of-trip parking photo, opened from the camera page's tip icon.
 */
class ParkingPhotoTipDialog(activity: AppCompatActivity) :
    BindingDialog<ParkingPhotoTipDialogBinding>(activity, R.layout.dialog_parking_photo_tip) {

    override fun bindView(dataBinding: ParkingPhotoTipDialogBinding) {
        dataBinding.titleText.text = LanguageManager.getString("trip_end_photo_tip_title")
        dataBinding.subtitleText.text = LanguageManager.getString("trip_end_photo_tip_subtitle")
        dataBinding.messageText.text = LanguageManager.getString("trip_end_photo_tip_info")
        dataBinding.hintText.text = LanguageManager.getString("trip_end_photo_tip_good")
        dataBinding.errorText.text = LanguageManager.getString("trip_end_photo_tip_bad")
        dataBinding.footerText.text = LanguageManager.getString("trip_end_photo_tip_footer")
        dataBinding.actionText.text = LanguageManager.getString("popup_confirm_button")
        // The action text is the only close control in the layout; the back key and outside taps
        // keep the Dialog defaults, which let them close it too.
        dataBinding.actionText.throttleClick { dismiss() }
    }
}
