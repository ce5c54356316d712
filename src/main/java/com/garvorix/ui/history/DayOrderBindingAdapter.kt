/*
 * Data-binding adapter that replaces the item list of a RecyclerView's existing quick adapter with
 * the bound day order items.
 */
package com.garvorix.ui.history

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvorix.bean.VippsDayOrderBean

object DayOrderBindingAdapter {
    @JvmStatic
    @BindingAdapter("dayVippsOrder")
    fun bindDayVippsOrder(view: RecyclerView?, list: List<VippsDayOrderBean.ItemBean>) {
        // If binding fires before an adapter is attached, the list is dropped rather than kept for
        // later.
        if (view == null || view.adapter == null) return
        (view.adapter as BaseQuickAdapter<VippsDayOrderBean.ItemBean, BaseViewHolder>).setList(list)
    }
}
