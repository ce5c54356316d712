/*
 * Shows a modal confirmation dialog with an optional title, message, cancel button and close icon.
 * Only the confirm button runs onConfirm, and every button dismisses the dialog.
 */
package com.garvorix.weight.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.StringUtils
import com.garvorix.R
import com.garvorix.databinding.DialogConfirm2Binding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.singleClick

class ConfirmDialog(
    activity: AppCompatActivity,
    val title: String,
    val message: String,
    private val cancelText: String = LanguageManager.getString("popup_cancel_button"),
    private val confirmText: String = LanguageManager.getString("popup_confirm_button"),
    private val showRightClose: Boolean = false,
    private val onConfirm: () -> Unit = {}
) : BindingDialog<DialogConfirm2Binding>(activity, R.layout.dialog_confirm2) {

    override fun bindView(dataBinding: DialogConfirm2Binding) {
        // Outside taps and the back key are ignored, so only the buttons can close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        dataBinding.iconImage.visibility = if (showRightClose) View.VISIBLE else View.GONE
        // Layout view names do not match their roles: confirmText shows the title, cancelText the
        // message, titleText the cancel label and messageText the confirm label.
        dataBinding.confirmText.visibility = if (StringUtils.isEmpty(title)) View.GONE else View.VISIBLE
        dataBinding.confirmText.text = title
        dataBinding.cancelText.visibility =
            if (StringUtils.isEmpty(message)) View.GONE else View.VISIBLE
        dataBinding.cancelText.text = message
        // An empty cancelText hides the cancel button, leaving the confirm button alone.
        dataBinding.titleText.visibility =
            if (StringUtils.isEmpty(cancelText)) View.GONE else View.VISIBLE
        dataBinding.titleText.text = cancelText

        dataBinding.titleText.singleClick { _: View? ->
            dismiss()
        }
        dataBinding.iconImage.singleClick {
            dismiss()
        }

        dataBinding.messageText.text = confirmText
        // The dialog is dismissed before onConfirm runs, so the callback starts with the dialog
        // already closing.
        dataBinding.messageText.singleClick { _: View? ->
            dismiss()
            onConfirm()
        }
    }

}
