/*
 * Asks the user to confirm removing a saved payment method, in a bottom sheet that closes on an
 * outside touch. The card type and card name are joined into the formatted title, and only the
 * confirm button runs onDelete, after dismissing.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.PaymentMethodItem
import com.garvorix.databinding.DialogBottomPaymentRemoveConfirmBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ViewClickHelper

class RemovePaymentDialog(
    activity: AppCompatActivity,
    private val paymentMethod: PaymentMethodItem,
    private val onDelete: () -> Unit,
) : BaseBottomSheetDialog<DialogBottomPaymentRemoveConfirmBinding>(activity, R.layout.dialog_bottom_payment_remove_confirm) {

    override fun onBind(dataBinding: DialogBottomPaymentRemoveConfirmBinding) {
        setCanceledOnTouchOutside(true)

        // A missing method or payName gives empty strings, so the formatted value becomes a single
        // space rather than a null.
        val cardName = paymentMethod.method?.payName?.cardName?:""
        val cardTypeName = paymentMethod.method?.payName?.cardTypeName?:""
        dataBinding.cancelButton.text = LanguageManager.formatLanguage("wallet_payment_method_remove_popup_title1",cardTypeName+" "+cardName)
        dataBinding.messageText.text = LanguageManager.translate("wallet_payment_method_remove_popup_title")
        dataBinding.confirmButton.text = LanguageManager.translate("wallet_payment_method_remove_button")

        // titleText carries the cancel label and, like imageView, only dismisses without calling
        // onDelete.
        dataBinding.titleText.text = LanguageManager.translate("popup_cancel_button")

        ViewClickHelper.bindClick(this, dataBinding.titleText) {
            dismiss()
        }

        ViewClickHelper.bindClick(this, dataBinding.imageView) {
            dismiss()
        }

        ViewClickHelper.bindClick(this, dataBinding.confirmButton) {
            dismiss()
            // onDelete runs after dismiss, so the removal work happens with the sheet already
            // closed.
            onDelete()
        }

    }

}
