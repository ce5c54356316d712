/*
 * Data binding adapter for the "chargeListData" attribute that replaces the charge options shown
 * by a RecyclerView with the bound list.
 */
package com.garvorix.ui.wallet

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvorix.bean.ChargeBean2

object ChargeListBindingAdapter {
    @JvmStatic
    @BindingAdapter("chargeListData")
    fun bindChargeList(view: RecyclerView, list: List<ChargeBean2>) {
        // The RecyclerView must already have a BaseQuickAdapter of ChargeBean2 set, or this cast
        // throws.
        val adapter = view.adapter as BaseQuickAdapter<ChargeBean2, BaseViewHolder>
        adapter.setList(list)
    }
}
