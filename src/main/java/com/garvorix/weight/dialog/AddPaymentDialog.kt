/*
 * A bottom sheet for adding a payment method; all it does is close when the user taps outside it,
 * the first text or the first image.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogBottomPaymentAddBinding
import com.garvorix.utils.ViewClickHelper

class AddPaymentDialog(activity: AppCompatActivity) :
    BaseBottomSheetDialog<DialogBottomPaymentAddBinding>(
        activity,
        R.layout.dialog_bottom_payment_add,
    ) {
    override fun bindView(dataBinding: DialogBottomPaymentAddBinding) {
     setCanceledOnTouchOutside(true)
        // Both bound views only dismiss, so the caller gets no result back from this sheet.
        ViewClickHelper.bindClick(this@AddPaymentDialog, dataBinding.firstText) { dismiss() }
        ViewClickHelper.bindClick(this@AddPaymentDialog, dataBinding.firstImage) { dismiss() }
    }
}
