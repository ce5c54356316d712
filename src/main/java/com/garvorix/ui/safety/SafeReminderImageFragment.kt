/*
 * Shows one safety reminder image and moves the host SafeReminderActivity to its next page when
 * tapped anywhere.
 */
package com.garvorix.ui.safety

import android.os.Bundle
import com.garvorix.R
import com.garvorix.base.BaseFragment
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.databinding.SafeReminderImageFragmentBinding
import com.garvorix.utils.ClickUtils.onClick

class SafeReminderImageFragment : BaseFragment<SafeReminderImageFragmentBinding, SkipTokenCheckViewModel>(R.layout.fragment_safe_reminder_image) {

    companion object {
        fun newInstance(imageId: Int): SafeReminderImageFragment{
            val fragment = SafeReminderImageFragment()
            val bundle = Bundle()
            bundle.putInt("imageId",imageId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupViews() {
        // A missing argument falls back to 0, and only positive ids are set, so otherwise the
        // image view is left unchanged.
        val resId = arguments?.getInt("imageId")?:0
        if (resId > 0){
            dataBinding.ivImage.setImageResource(resId)
        }

        // The host must be SafeReminderActivity, because the activity is cast directly.
        dataBinding.root.onClick {
            (activity as SafeReminderActivity).goToNextPage()
        }
    }

}
