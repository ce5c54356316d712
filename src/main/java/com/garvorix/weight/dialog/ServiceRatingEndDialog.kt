/*
 * Shows a non-cancellable bottom sheet that ends a service rating with localized headline, content
 * and confirm texts. The confirm text is the only way out: it closes the sheet and then calls the
 * caller's onComplete.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogNoticeFeedbackBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.clickDebounced

class ServiceRatingEndDialog(
    context: AppCompatActivity,
    private val onComplete: () -> Unit,
) : BaseBottomSheetDialog<DialogNoticeFeedbackBinding>(context, R.layout.dialog_notice_feedback) {
    override fun bindView(dataBinding: DialogNoticeFeedbackBinding) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        dataBinding.confirmText.text = LanguageManager.getString("service_rating_end_popup_headline")
        dataBinding.contentText.text = LanguageManager.getString("service_rating_end_popup_content")
        dataBinding.titleText.text = LanguageManager.getString("service_rating_end_popup_confirm")


        dataBinding.titleText.clickDebounced {
            dismiss()
            // The sheet is dismissed before onComplete runs. Because cancel and outside touch are
            // both disabled, onComplete is reached only through this tap.
            onComplete()
        }
    }

}
