/*
 * Bottom sheet that shows a parking zone's detail text and, optionally, its image, then hands
 * control back to the caller through onContinue after closing.
 */
package com.garvorix.weight.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.ParkingZoneDetailBean
import com.garvorix.databinding.DialogBottomParkingProblemZoneImgBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.ViewClickHelper

class ParkingProblemZoneDialog2(context: AppCompatActivity, private val detail: ParkingZoneDetailBean.Result, private val showPic: Boolean, val onContinue: () -> Unit) :
    BaseBottomSheetDialog<DialogBottomParkingProblemZoneImgBinding>(context, R.layout.dialog_bottom_parking_problem_zone_img) {
    override fun bindContent(dataBinding: DialogBottomParkingProblemZoneImgBinding) {
        setCanceledOnTouchOutside(false)
        // titleText shows the confirm label and is the click target; detail.content and
        // detail.title are passed as language keys, and the looked-up text is shown.
        dataBinding.titleText.setText(LanguageManager.getString("popup_confirm_button"))
        dataBinding.messageText.setText(LanguageManager.getString(detail.content))
        dataBinding.confirmButton.setText(LanguageManager.getString(detail.title))

        // With showPic false, the whole rootLayout is hidden and no image load starts.
        if (showPic) {
            dataBinding.rootLayout.visibility = View.VISIBLE
            ImageLoaderUtils.loadImage(
                context,
                detail.imageUrl,
                dataBinding.imageView
            )
        } else {
            dataBinding.rootLayout.visibility = View.GONE
        }

        // dismiss runs before onContinue here, so the callback runs while the sheet is already
        // closing.
        ViewClickHelper.bindClick(this, dataBinding.titleText) {
            dismiss()
            onContinue()
        }
    }
}
