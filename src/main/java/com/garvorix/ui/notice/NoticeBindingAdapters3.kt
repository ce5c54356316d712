/*
 * Binding adapter that replaces a RecyclerView's items with a list of fine messages.
 */
package com.garvorix.ui.notice

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.garvorix.bean.ParkingFineDetailBean

object NoticeBindingAdapters3 {

    @JvmStatic
    @BindingAdapter("thirdParkingMsgs")
    fun setThirdParkingMsgs(view: RecyclerView, list: List<ParkingFineDetailBean.Message>) {
        // The cast fails at runtime unless the adapter is set and is a BaseQuickAdapter.
        @Suppress("UNCHECKED_CAST")
        (view.adapter as BaseQuickAdapter<ParkingFineDetailBean.Message, *>).setList(list)
    }
}
