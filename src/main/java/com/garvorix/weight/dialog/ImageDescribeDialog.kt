/*
 * Shows a cancelable dialog displaying one drawable resource given by the caller; touching
 * outside, pressing back or tapping the image closes it.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogInputDescribeBinding
import com.garvorix.utils.ViewClickHelper

class ImageDescribeDialog(activity: AppCompatActivity, private val imageResId: Int) : BindingDialog<DialogInputDescribeBinding>(activity, R.layout.dialog_input_describe) {
    override fun setupContent(dataBinding: DialogInputDescribeBinding) {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        dataBinding.iconImage.setImageResource(imageResId)

        ViewClickHelper.bindClick(this, dataBinding.iconImage) {
            dismiss()
        }
    }
}
