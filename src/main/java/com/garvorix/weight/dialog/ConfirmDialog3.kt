/*
 * Shows a bottom-sheet confirmation that can't be cancelled, built on BaseBottomSheetDialog. It
 * fills a title, optional content and two buttons from constructor values whose defaults come from
 * LanguageManager translations and app resources. The two buttons are the only way out; each one
 * dismisses the sheet first and then runs its callback from the caller.
 */
package com.garvorix.weight.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.StringUtils
import com.garvorix.R
import com.garvorix.databinding.DialogBottomConfirm2Binding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ViewClickHelper

/**
 * The color defaults are read from the activity's resources when the dialog is built, so a caller
 * that only changes the texts still gets white-on-primary confirm and primary-on-white cancel
 * styling.
 */
class ConfirmDialog3(
    activity: AppCompatActivity,
    val title: String,
    val content: String,
    private val cancelText: String = LanguageManager.translate("popup_cancel_button"),
    private val confirmText: String = LanguageManager.translate("popup_confirm_button"),
    private val confirmBgRes: Int = R.drawable.bg_ripple_solid_primary_r8,
    private val cancelBgRes: Int = R.drawable.bg_ripple_solid_white_r8_s1_primary200,
    private val confirmTextColor: Int = activity.resources.getColor(R.color.white),
    private val cancelTextColor: Int = activity.resources.getColor(R.color.colorPrimary),
    private val onConfirm: () -> Unit = {},
    private val onCancel:  () -> Unit = {},
) : BaseBottomSheetDialog<DialogBottomConfirm2Binding>(activity, R.layout.dialog_bottom_confirm2) {

    override fun onBind(dataBinding: DialogBottomConfirm2Binding) {
        // Touch-outside and back are both blocked, so the sheet only closes through one of the two
        // buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // 标题 + 内容
        dataBinding.fourthText.text = title
        // An empty content string hides the body text, so there is no blank gap; the text is still
        // assigned either way.
        dataBinding.thirdText.visibility = if (StringUtils.isEmpty(content)) View.GONE else View.VISIBLE
        dataBinding.thirdText.text = content

        // 确定按钮
        dataBinding.secondText.text = confirmText
        dataBinding.secondText.setBackgroundResource(confirmBgRes)
        dataBinding.secondText.setTextColor(confirmTextColor)

        // 取消按钮
        dataBinding.firstText.text = cancelText
        // An empty cancelText hides the cancel button and leaves a single-button notice; the
        // confirm button is always shown.
        dataBinding.firstText.visibility = if (StringUtils.isEmpty(cancelText)) View.GONE else View.VISIBLE
        dataBinding.firstText.setBackgroundResource(cancelBgRes)
        dataBinding.firstText.setTextColor(cancelTextColor)

        // 取消按钮 = 关闭弹窗并执行 onCancel()
        ViewClickHelper.bindClick(this, dataBinding.firstText) {
            // Dismiss runs before the callback, so a callback that opens another dialog or
            // finishes the activity acts after this sheet is gone.
            dismiss()
            onCancel()
        }

        // 确定按钮 = 执行当前页面 onConfirm()
        ViewClickHelper.bindClick(this, dataBinding.secondText) {
            dismiss()
            onConfirm()
        }
    }

}
