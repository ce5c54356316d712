/*
 * A data-binding adapter for polygonRouteInfo that passes a non-null fence item to bindFence and
 * ignores null.
 */
@file:JvmName("MapRouteBindingAdapters")

package com.garvorix.weight.view

import androidx.databinding.BindingAdapter
import com.garvorix.bean.CityFencesItem

@BindingAdapter("polygonRouteInfo")
fun bindPolygonRouteInfo(view: MapRouteInfoView, fencesItem: CityFencesItem?) {
    if (fencesItem != null) {
        view.bindFence(fencesItem)
    }
}
