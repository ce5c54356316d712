/*
 * Bottom sheet that loads the image at photoUrl into ivParkingPhoto without center cropping. It
 * closes on an outside touch, a back press, the close label or a tap on ivPhoto.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.NoticePhotoDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.ClickUtils.bindClick

class PhotoNoticeDialog(activity: AppCompatActivity,private val photoUrl:String) :BaseBottomSheetDialog<NoticePhotoDialogBinding>(activity,R.layout.dialog_bottom_notice_photo){
    override fun onBindView(dataBinding: NoticePhotoDialogBinding) {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        dataBinding.tvContent.text = LanguageManager.getLanguage("report_type_popup_close_button")
        ImageLoaderUtils.loadImage(
            activity,
            photoUrl,
            dataBinding.ivParkingPhoto,
            isCenterCrop = false
        )
        // The tap target ivPhoto is a different view from ivParkingPhoto, which receives the
        // loaded image.
        bindClick(dataBinding.ivPhoto){
            dismiss()
        }
        bindClick(dataBinding.tvContent){
            dismiss()
        }
    }
}
