/*
 * Data-binding adapters that hand a list to whatever quick adapter is already attached to a
 * RecyclerView. One takes city level configs and one takes boolean progress flags, and neither
 * creates an adapter.
 */
@file:JvmName("LevelBindingAdapters")

package com.garvorix.ui.level

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvorix.bean.CityConfigBean

@BindingAdapter("cityAllLevel")
fun bindCityLevels(view: RecyclerView?, list: List<CityConfigBean.Level>) {
    // If no adapter is attached yet, the list is dropped rather than stored.
    if (view == null || view.adapter == null) {
        return
    }
    (view.adapter as BaseQuickAdapter<CityConfigBean.Level, BaseViewHolder>).setList(list)
}

@BindingAdapter("userLeveProgress")
fun bindUserLevelProgress(view: RecyclerView?, list: List<Boolean>) {
    if (view == null || view.adapter == null) {
        return
    }
    (view.adapter as BaseQuickAdapter<Boolean, BaseViewHolder>).setList(list)
}
