/*
 * Shows one text page of the safety reminder sequence, chosen by an integer passed to newInstance.
 * setupViews reads that integer back from the arguments, fills the title, content and confirm
 * texts for it, and lets a tap anywhere move the hosting activity to its next page.
 */
package com.garvorix.ui.safety

import android.os.Bundle
import android.view.View
import com.garvorix.R
import com.garvorix.base.BaseFragment
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.databinding.FragmentSafeReminderTextBinding
import com.garvorix.utils.ClickUtils

class SafeReminderTextFragment : BaseFragment<FragmentSafeReminderTextBinding, SkipTokenCheckViewModel>(
    R.layout.fragment_safe_reminder_text
) {
    companion object {
        /**
         * The imageId is stored under the "type" key, which is the key setupViews reads.
         */
        fun newInstance(imageId: Int): SafeReminderTextFragment {
            val fragment = SafeReminderTextFragment()
            val bundle = Bundle()
            bundle.putInt("type", imageId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupViews() {
        // Without arguments, or with any value other than 1 to 3, no case below matches and the
        // views keep their layout text.
        val type = arguments?.getInt("type") ?: 0

        when (type) {
            1 -> {
                dataBinding.titleText.text = getLangString("safety_inspect_3")
                dataBinding.contentText.text = getLangString("safety_inspect_2")
                dataBinding.confirmText.text = getLangString("safety_inspect_1")
            }
            2 -> {
                dataBinding.titleText.text = getLangString("safety_ride_responsibly_3")
                dataBinding.contentText.text = getLangString("safety_ride_responsibly_2")
                dataBinding.confirmText.text = getLangString("safety_ride_responsibly_1")
            }
            3 -> {
                // INVISIBLE hides the confirm text but keeps its space in the layout.
                dataBinding.confirmText.visibility = View.INVISIBLE
                dataBinding.titleText.text = getLangString("safety_riding_rules_2")
                dataBinding.contentText.text = getLangString("safety_riding_rules_1")
            }
        }
        // The host must be a SafeReminderActivity, or the cast throws on tap.
        ClickUtils.stimulateClick(dataBinding.root) {
            (activity as SafeReminderActivity).goToNextPage()
        }
    }
}
