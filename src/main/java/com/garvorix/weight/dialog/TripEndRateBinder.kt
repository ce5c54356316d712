/*
 * Item binder for a list of trip end rating categories. Each row shows the category's localized
 * type name and a radio icon, and the item's isSelect flag chooses the frame and icon. Rows are
 * inflated from the item layout without attaching to the parent, so the list attaches them itself.
 */
package com.garvorix.weight.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.bean.TripEndRateBean
import com.garvorix.databinding.ItemDialogTripEndBinding
import com.garvorix.language.LanguageManager

internal class TripEndRateBinder :

    QuickViewBindingItemBinder<TripEndRateBean.Category, ItemDialogTripEndBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDialogTripEndBinding>, data: TripEndRateBean.Category) {
        val binding = holder.viewBinding
        // Flushes any pending data binding before the views are set below.
        binding.executePendingBindings()
        binding.tripEndTextView.text = LanguageManager.getString(data.typeName)
        // Both branches set the background and the icon, so a recycled row never keeps the
        // previous item's look.
        if (data.isSelect) {
            binding.tripEndLayout.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_primary)
            binding.tripEndImageView.setImageResource(R.drawable.ic_radio_check_primary)
        } else {
            binding.tripEndLayout.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black200)
            binding.tripEndImageView.setImageResource(R.drawable.ic_radio_button_uncheck)
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemDialogTripEndBinding {
        return ItemDialogTripEndBinding.inflate(layoutInflater, parent, false)
    }
}
