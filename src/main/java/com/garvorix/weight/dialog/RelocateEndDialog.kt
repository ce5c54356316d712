/*
 * Shows a bottom sheet that ends a relocation, with localized texts and two ways out. A tap on
 * titleText runs the caller's onConfirm and then dismisses, while successImage or an outside touch
 * dismisses without it.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogBottomParkingRectSuccessBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.bindClick

class RelocateEndDialog(
    activity: AppCompatActivity,
    private val onConfirm: () -> Unit = {}
) : BaseBottomSheetDialog<DialogBottomParkingRectSuccessBinding>(activity, R.layout.dialog_bottom_parking_rect_success) {

    override fun bindView(dataBinding: DialogBottomParkingRectSuccessBinding) {
        setCanceledOnTouchOutside(true)

        dataBinding.closeText.text = LanguageManager.getString("relocate_end_popup_title")

        dataBinding.messageText.text = LanguageManager.getString("relocate_end_popup_info")

        dataBinding.titleText.text = LanguageManager.getString("relocate_end_popup_confirm")

        dataBinding.titleText.bindClick {
            onConfirm()
            dismiss()
        }
        dataBinding.successImage.bindClick {
            dismiss()
        }
    }
}
