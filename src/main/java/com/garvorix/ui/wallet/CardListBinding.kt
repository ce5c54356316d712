/*
 * Binding adapter that passes the bound card list to the RecyclerView's existing quick adapter
 * through setList.
 */
package com.garvorix.ui.wallet

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvorix.bean.CardInfoBean

object CardListBinding {

    @BindingAdapter("cardListData")
    @JvmStatic
    fun bindCardList(view: RecyclerView, list: List<CardInfoBean>) {
        // The adapter must already be set and be a BaseQuickAdapter, or this cast throws.
        val adapter = view.adapter as BaseQuickAdapter<CardInfoBean, BaseViewHolder>
        adapter.setList(list)
    }
}
