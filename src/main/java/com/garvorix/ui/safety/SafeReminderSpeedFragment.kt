/*
 * Shows the riding-speed reminder page with a localized title and moves the host
 * SafeReminderActivity to its next page when tapped anywhere.
 */
package com.garvorix.ui.safety

import com.garvorix.R
import com.garvorix.base.BaseFragment
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.databinding.FragmentSafeReminderSpeedBinding
import com.garvorix.utils.ClickUtils.onClick

class SafeReminderSpeedFragment : BaseFragment<FragmentSafeReminderSpeedBinding, SkipTokenCheckViewModel>(
    R.layout.fragment_safe_reminder_speed) {
    override fun setupViews() {
        dataBinding.tvTitle.text = getLangString("safety_riding_spped")

        // Relies on the host being SafeReminderActivity.
        dataBinding.root.onClick {
            (activity as SafeReminderActivity).goToNextPage()
        }
    }
}
