/*
 * An informational parking sheet with no callbacks. An outside touch, titleText or iconImage each
 * simply dismiss it.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogBottomParkingLookforBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.bindClick

class ParkingLookForDialog(context: AppCompatActivity) :
    BaseBottomSheetDialog<DialogBottomParkingLookforBinding>(
        context, R.layout.dialog_bottom_parking_lookfor
    ) {

    override fun bindContent(dataBinding: DialogBottomParkingLookforBinding) {
        // Unlike the other sheets here, this one may be closed by touching outside it.
        setCanceledOnTouchOutside(true)
        dataBinding.titleText.text = LanguageManager.getString("popup_confirm_button")
        dataBinding.subtitleText.text =
            LanguageManager.getString("trip_end_fail_message_lookForParking")
        dataBinding.buttonText.text = LanguageManager.getString("map_fence_lookForParking_popup_title")
        dataBinding.titleText.bindClick {
            dismiss()
        }
        dataBinding.iconImage.bindClick {
            dismiss()
        }
    }
}
