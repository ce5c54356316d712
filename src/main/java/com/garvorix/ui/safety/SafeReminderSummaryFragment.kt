/*
 * Fills the nine text views of the closing safety summary screen with strings looked up by key,
 * safety_check_end1 through safety_check_end9, in order from title to footer.
 */
package com.garvorix.ui.safety

import com.garvorix.R
import com.garvorix.base.BaseFragment
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.databinding.FragmentSafeReminderSummaryBinding

class SafeReminderSummaryFragment : BaseFragment<FragmentSafeReminderSummaryBinding, SkipTokenCheckViewModel>(
    R.layout.fragment_safe_reminder_summary
) {
    /**
     * Nothing here reads arguments or state, so every time the screen is set up it shows the same
     * nine strings.
     */
    override fun setupViews() {
        dataBinding.titleText.text = getLangString("safety_check_end1")
        dataBinding.subtitleText.text = getLangString("safety_check_end2")
        dataBinding.bodyText.text = getLangString("safety_check_end3")
        dataBinding.labelText.text = getLangString("safety_check_end4")
        dataBinding.valueText.text = getLangString("safety_check_end5")
        dataBinding.detailText.text = getLangString("safety_check_end6")
        dataBinding.noteText.text = getLangString("safety_check_end7")
        dataBinding.actionText.text = getLangString("safety_check_end8")
        dataBinding.footerText.text = getLangString("safety_check_end9")
    }
}
