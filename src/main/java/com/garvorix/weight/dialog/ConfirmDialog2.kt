/*
 * A two-line bottom sheet confirmation that can be closed only through its two action views. Each
 * of those views dismisses the sheet and then runs the caller's callback. The constructor
 * arguments set the text of each view, and an empty string hides the matching view.
 */
package com.garvorix.weight.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.StringUtils
import com.garvorix.R
import com.garvorix.databinding.DialogBottomConfirmBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ViewClickHelper

/**
 * desc：两行确认弹窗（Sheet 形态）
 */
class ConfirmDialog2(
    activity: AppCompatActivity,
    val title: String,
    val content: String,
    private val cancelText: String = LanguageManager.getLanguageText("popup_cancel_button"),
    private val confirmText: String = LanguageManager.getLanguageText("popup_confirm_button"),
    private val confirmBgRes: Int = R.drawable.bg_ripple_solid_primary_r8,
    private val onConfirm: () -> Unit = {},
    private val onCancel: () -> Unit = {},
) : BaseBottomSheetDialog<DialogBottomConfirmBinding>(
    activity,
    R.layout.dialog_bottom_confirm,
) {

    override fun bindView(dataBinding: DialogBottomConfirmBinding) {
        // Outside taps and the back key are both disabled, so onCancel runs only when titleView is
        // tapped.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        dataBinding.cancelButton.text = title
        // An empty content hides confirmButton entirely; for example, ConfirmDialog2(a, "T", "")
        // shows only one line.
        dataBinding.confirmButton.visibility =
            if (StringUtils.isEmpty(content)) View.GONE else View.VISIBLE
        dataBinding.confirmButton.text = content

        // 取消按钮文案
        dataBinding.titleView.text = cancelText
        dataBinding.titleView.visibility =
            if (StringUtils.isEmpty(cancelText)) View.GONE else View.VISIBLE

        // 确认按钮
        dataBinding.messageView.text = confirmText
        // confirmBgRes lets a caller swap the background of the confirm view; by default it uses
        // the primary ripple drawable.
        dataBinding.messageView.setBackgroundResource(confirmBgRes)

        ViewClickHelper.bindClick(this, dataBinding.titleView) {
            dismiss()
            onCancel()
        }

        ViewClickHelper.bindClick(this, dataBinding.messageView) {
            dismiss()
            onConfirm()
        }
    }
}
