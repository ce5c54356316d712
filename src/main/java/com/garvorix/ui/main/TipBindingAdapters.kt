/*
 * Binds the cityTips attribute on a RecyclerView: the tip list goes into the adapter already set
 * on that list.
 */
package com.garvorix.ui.main

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.garvorix.bean.PolygonAndCityTip

object TipBindingAdapters {
    /**
     * Static, so generated binding code can call the adapter without an instance.
     */
    @JvmStatic
    @BindingAdapter("cityTips")
    fun bindTips(view: RecyclerView, list: List<PolygonAndCityTip>?) {
        // MainMapFragment sets its BaseBinderAdapter of tips on the list before binding.
        val adapter = view.adapter as BaseBinderAdapter
        // Replaces the adapter's whole list each time the bound value changes.
        adapter.setList(list)
    }
}
