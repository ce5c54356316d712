/*
 * Binding adapters that pass a bound list to the RecyclerView's adapter. That adapter must already
 * be attached and be a BaseQuickAdapter with the matching item type.
 */
@file:JvmName("ReportBindingsKt")

package com.garvorix.ui.report

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvorix.bean.DisplayItem

@BindingAdapter("reportIssueListData")
fun setReportIssueList(view: RecyclerView, data: List<DisplayItem>) {
    (view.adapter as BaseQuickAdapter<DisplayItem, BaseViewHolder>).setList(data)
}

/**
 * This works the same way as the issue list, but for a list of strings.
 */
@BindingAdapter("reportIssuePicList")
fun setReportIssuePicList(view: RecyclerView, data: List<String>) {
    (view.adapter as BaseQuickAdapter<String, BaseViewHolder>).setList(data)
}
