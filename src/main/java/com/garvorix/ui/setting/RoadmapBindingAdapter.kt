/*
 * Binds the roadmapList attribute on a RecyclerView. The function list bound there goes into the
 * adapter already set on that list.
 */
package com.garvorix.ui.setting

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.garvorix.bean.NewFunctionBean

object RoadmapBindingAdapter {
    @JvmStatic
    @BindingAdapter("roadmapList")
    fun bindRoadmapList(view: RecyclerView, list: List<NewFunctionBean.Function>?) {
        // RoadmapActivity sets a BaseBinderAdapter on the list before the first binding pass.
        val adapter = view.adapter as BaseBinderAdapter
        // Replaces the adapter's whole list each time functionList changes.
        adapter.setList(list)
    }
}
