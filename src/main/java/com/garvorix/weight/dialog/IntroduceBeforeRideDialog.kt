/*
 * Shows a bottom sheet that introduces a trip using the title, content and image from data.
 * descText carries the confirm label; it dismisses the sheet and then calls onContinue. titleText
 * carries the cancel label and only dismisses. Touching outside or pressing back also closes the
 * sheet without calling onContinue.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.StartTripIntroduceBean
import com.garvorix.databinding.DialogBottomIntroductionBeforeRideBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.ViewClickHelper

class IntroduceBeforeRideDialog(
    context: AppCompatActivity,
    val data: StartTripIntroduceBean.Result,
    val onContinue: () -> Unit
) : BaseBottomSheetDialog<DialogBottomIntroductionBeforeRideBinding>(
    context, R.layout.dialog_bottom_introduction_before_ride
) {
    override fun onBindData(dataBinding: DialogBottomIntroductionBeforeRideBinding) {

        this.setCanceledOnTouchOutside(true)
        this.setCancelable(true)
        dataBinding.descText.text = LanguageManager.getText("popup_confirm_button")
        dataBinding.titleText.text = LanguageManager.getText("popup_cancel_button")
        dataBinding.secondText.text = data.title
        dataBinding.firstText.text = data.content
        // A null imageUrl is passed as an empty string, so loadImage always gets a non-null value.
        ImageLoaderUtils.loadImage(this@IntroduceBeforeRideDialog.context, data.imageUrl ?: "", dataBinding.iconImage)


        // This is the only path that calls onContinue, and it runs after dismiss.
        ViewClickHelper.debounceClick(this, dataBinding.descText) {
            dismiss()
            onContinue()
        }

        ViewClickHelper.debounceClick(this, dataBinding.titleText) {
            dismiss()
        }
    }

}
