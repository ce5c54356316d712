/*
 * Data-binding adapters for notice screens. One hands a list of Boolean flags to a RecyclerView's
 * existing quick adapter. The other loads a parking photo into an ImageView.
 */
@file:JvmName("NoticeBindingAdapters")

package com.garvorix.ui.notice

import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvorix.utils.ImageLoaderUtils

/*
 * 通知相关的数据绑定适配器
 */

@BindingAdapter("noticeDetailWarning")
fun bindWarningList(view: RecyclerView, list: List<Boolean>) {
    // The RecyclerView must already hold a BaseQuickAdapter of Boolean items before this binding
    // runs, because the cast does no check.
    @Suppress("UNCHECKED_CAST")
    (view.adapter as BaseQuickAdapter<Boolean, BaseViewHolder>)
        .setList(list)
}

@BindingAdapter("parkingPhoto")
fun loadParkingPhoto(view: ImageView, url: String) {
    // Only http or https URLs are loaded, and only while the view is visible. Otherwise the
    // ImageView keeps whatever image it already shows.
    if (URLUtil.isNetworkUrl(url) && view.visibility == View.VISIBLE) {
        ImageLoaderUtils.loadImage(view.context, url, view, hasRoundedCorner = false)
    }
}
