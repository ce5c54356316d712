package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.databinding.DrawerLevelRideItemBinding
import com.garvorix.utils.DisplayUtils

/**
 * pass卡片间的分割线
 */
internal class PassCardBinder : QuickViewBindingItemBinder<Boolean, DrawerLevelRideItemBinding>() {

    //卡片宽度
    var cardWidth: Int = DisplayUtils.dpToPx(40f)

    // whether a full pass precedes this card in the current range
    var highlighted = false

    /**
     * The divider colour depends on whether this card is full and whether a full pass already came
     * earlier. A full card is black500 after a full pass and primary otherwise. A card that is not
     * full is black100 in both cases.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun bindCard(holder: QuickViewBindingItemBinder.BinderVBHolder<DrawerLevelRideItemBinding>, data: Boolean) {
        val binding = holder.viewBinding
        binding.executePendingBindings()
        // The width is forced to cardWidth, 40dp by default, on every bind. The card sits in the
        // item's root layout, so its params are that layout's, not the list's.
        val lp = binding.flContainer.layoutParams
        lp.width = cardWidth
        if (highlighted) {
            //当前range中，卡片前有已满格pass
            if (data == true) {
                //已满格
                val backgroundDrawable = context.getDrawable(R.drawable.bg_solid_black500_r4)
                binding.viewDivider.background = backgroundDrawable
            } else {
                //未满格
                val backgroundDrawable = context.getDrawable(R.drawable.bg_solid_black100_r4)
                binding.viewDivider.background = backgroundDrawable
            }
        } else {
            //当前range内尚没有满格卡片
            if (data == true) {
                val backgroundDrawable = context.getDrawable(R.drawable.bg_solid_primary_r4)
                binding.viewDivider.background = backgroundDrawable
            } else {
                val backgroundDrawable = context.getDrawable(R.drawable.bg_solid_black100_r4)
                binding.viewDivider.background = backgroundDrawable
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): DrawerLevelRideItemBinding {
        return DrawerLevelRideItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<DrawerLevelRideItemBinding>, data: Boolean) {
        // Every bind goes through bindCard, so highlighted and cardWidth are read at bind time.
        // Changing them takes effect only after a rebind.
        bindCard(holder, data)
    }
}
