/*
 * Asks the user whether to continue or cancel when outside the allowed area, using one of two sets
 * of localized strings chosen by type. The sheet cannot be closed by a back press or an outside
 * touch, so one of three clickable views must close it. imageView and titleText both run onCancel,
 * and messageText runs onContinue. Each of these handlers calls its callback before dismissing.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogOutsideOperationAreaBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.bindClick

class OutsideOperationAreaDialog(
    activity: AppCompatActivity,
    private val type: Int,
    private var onContinue: () -> Unit,
    private var onCancel: () -> Unit
) : BindingDialog<DialogOutsideOperationAreaBinding>(activity, R.layout.dialog_outside_operation_area) {

    @SuppressLint("IntentReset", "SetTextI18n")
    override fun setupContent(dataBinding: DialogOutsideOperationAreaBinding) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Only type 1 selects the "out_riding" strings; every other value, including 0 and
        // negatives, falls to the "out_operation" strings.
        if (type == 1) {
            dataBinding.detailText.text =
                LanguageManager.getString("trip_scooter_out_riding_popup_title")
            dataBinding.confirmButton.text =
                LanguageManager.getString("trip_scooter_out_riding_popup_content")
            dataBinding.messageText.text =
                LanguageManager.getString("trip_scooter_out_riding_popup_continue")
        } else {
            dataBinding.detailText.text =
                LanguageManager.getString("trip_scooter_out_operation_popup_title")
            dataBinding.confirmButton.text =
                LanguageManager.getString("trip_scooter_out_operation_popup_content")
            dataBinding.messageText.text =
                LanguageManager.getString("trip_scooter_out_operation_popup_continue")
        }
        dataBinding.titleText.text = LanguageManager.getString("popup_cancel_button")
        // The image and titleText share the same cancel path, so onCancel runs once for either of
        // them.
        dataBinding.imageView.bindClick {
            onCancel.invoke()
            dismiss()
        }

        dataBinding.messageText.bindClick {
            // The callback runs while the dialog is still showing; dismiss follows right after it.
            onContinue.invoke()
            dismiss()
        }

        dataBinding.titleText.bindClick {
            onCancel.invoke()
            dismiss()
        }
    }
}
