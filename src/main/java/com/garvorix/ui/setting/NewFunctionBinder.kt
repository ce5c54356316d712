/*
 * Fills each roadmap row from its Function bean. A tap on the icon does not change the bean. It
 * only reports funId and the wanted vote state through onVote, so the row changes only when the
 * owner reloads the list.
 */
package com.garvorix.ui.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.bean.NewFunctionBean
import com.garvorix.databinding.ItemRoadMapBinding

/**
 * One roadmap row: name, description and vote count; tapping the icon votes for the function or
 * takes the vote back.
 */
class NewFunctionBinder(private val onVote: (Int, Boolean) -> Unit) :
    QuickViewBindingItemBinder<NewFunctionBean.Function, ItemRoadMapBinding>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemRoadMapBinding {
        return ItemRoadMapBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<ItemRoadMapBinding>, data: NewFunctionBean.Function) {
        val binding = holder.viewBinding
        binding.textViewOne.text = data.functionName
        binding.textViewTwo.text = data.functionInfo
        binding.textViewThree.text = data.voteNum.toString()
        // The icon's selected state mirrors isVoted.
        binding.imageView.isSelected = data.isVoted
        // For example, a row with isVoted true calls onVote(funId, false), which takes the vote
        // back. The listener is set again on each bind, so a recycled row reports its current
        // bean.
        binding.imageView.setOnClickListener { onVote(data.funId, !data.isVoted) }
    }
}
