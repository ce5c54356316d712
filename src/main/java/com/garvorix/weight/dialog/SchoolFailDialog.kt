/*
 * Non-cancelable bottom sheet shown after a failed school attempt, with two exits. Each exit
 * dismisses first and then passes control to the caller: tvFooter runs onRetry and tvAnswer runs
 * onRead.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.BottomGuideQaDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.bindClick

class SchoolFailDialog(
    context: AppCompatActivity,
    val onRetry: () -> Unit,
    val onRead: () -> Unit
) : BaseBottomSheetDialog<BottomGuideQaDialogBinding>(context, R.layout.dialog_bottom_guide_qa) {
    override fun onBindView(dataBinding: BottomGuideQaDialogBinding) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        dataBinding.tvHint.text = LanguageManager.getLanguage("intro_school_fail_popup_title")
        dataBinding.tvQuestion.text = LanguageManager.getLanguage("intro_school_fail_popup_info")
        dataBinding.tvFooter.text = LanguageManager.getLanguage("intro_school_fail_popup_tryAgain")
        dataBinding.tvAnswer.text = LanguageManager.getLanguage("intro_school_fail_popup_again")
        setCanceledOnTouchOutside(false)
        // dismiss() is called before onRetry, so the callback starts after the sheet has been
        // asked to close.
        bindClick(dataBinding.tvFooter) {
            dismiss()
            onRetry.invoke()
        }
        // tvAnswer follows the same order as tvFooter: it closes the sheet first, then runs
        // onRead.
        bindClick(dataBinding.tvAnswer) {
            dismiss()
            onRead.invoke()
        }
    }
}
