/*
 * Shows a bottom sheet whose texts come from LanguageManager keys and whose taps route to the
 * caller: the confirm text runs onConfirm, the skip text runs onSkip, and the close icon and
 * cancel text only dismiss. Each of these taps closes the sheet.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.garvorix.R
import com.garvorix.databinding.DialogBottomDrunkDrivingBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.bindClick

class DrunkDrivingDialog(
    context: AppCompatActivity,
    private val canSkip: Boolean,
    val onConfirm: () -> Unit,
    val onSkip: () -> Unit
) : BaseBottomSheetDialog<DialogBottomDrunkDrivingBinding>(context, R.layout.dialog_bottom_drunk_driving) {

    override fun bindContent(dataBinding: DialogBottomDrunkDrivingBinding) {
        // Outside taps and back also close the sheet without running either callback, the same as
        // close and cancel.
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        dataBinding.footerText.text = LanguageManager.getString("alcohol_popup_title_text")
        dataBinding.subtitleText.text = LanguageManager.getString("alcohol_popup_info_text")
        dataBinding.contentText.text = LanguageManager.getString("alcohol_test_title_text")
        dataBinding.noteText.text = LanguageManager.getString("alcohol_popup_confirm_text")

        // titleText holds the cancel label and noteText the confirm label, which matches how they
        // are wired below.
        dataBinding.titleText.text = LanguageManager.getString("popup_cancel_button")
        dataBinding.actionText.text = LanguageManager.getString("alcohol_popup_skip_button")

        /* ---------- SKIP ---------- */
        dataBinding.actionText.isVisible = canSkip

        /* ---------- CLICKS ---------- */

        dataBinding.iconImage.bindClick {
            // Close icon → just dismiss
            dismiss()
        }

        dataBinding.noteText.bindClick {
            // The callback runs before dismiss, while the sheet is still showing.
            onConfirm()
            dismiss()
        }

        // When canSkip is false this view is hidden, so onSkip cannot be triggered.
        dataBinding.actionText.bindClick {
            onSkip()
            dismiss()
        }

        dataBinding.titleText.bindClick {
            // Cancel → dismiss without callback
            dismiss()
        }
    }
}
