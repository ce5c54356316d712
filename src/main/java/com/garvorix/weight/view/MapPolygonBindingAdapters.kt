/*
 * A data-binding adapter for polygonMarkerInfo that fills a MapPolygonInfoView from a fence item
 * and does nothing on null.
 */
@file:JvmName("MapPolygonBindingAdapters")

package com.garvorix.weight.view

import androidx.databinding.BindingAdapter
import com.garvorix.bean.CityFencesItem

@BindingAdapter("polygonMarkerInfo")
fun bindPolygonMarkerInfo(view: MapPolygonInfoView, fencesItem: CityFencesItem?) {
    if (fencesItem != null) {
        val fenceType = fencesItem.fenceType
        // Fence types 0 and 5 go to bindFence, and every other type goes to showFenceType.
        val showFenceType = listOf(0, 5).contains(fenceType)
        if (showFenceType) {
            view.bindFence(fencesItem)
        } else {
            view.showFenceType(fencesItem)
        }
    }
}
