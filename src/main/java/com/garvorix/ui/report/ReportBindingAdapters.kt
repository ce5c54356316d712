/*
 * Binding adapter for the reportMapList attribute; it replaces the RecyclerView's items through
 * the BaseQuickAdapter already set on it, and the cast throws if no such adapter is set.
 */
@file:JvmName("ReportBindingAdapters")

package com.garvorix.ui.report

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvorix.bean.ReportMapAddressBean

@BindingAdapter("reportMapList")
fun setReportMapList(view: RecyclerView, list: List<ReportMapAddressBean>) {
    val adapter = view.adapter as BaseQuickAdapter<ReportMapAddressBean, BaseViewHolder>
    adapter.setList(list)
}
