/*
 * Passes the list bound through the verifyAgeProgress attribute into the RecyclerView's current
 * adapter, replacing that adapter's items.
 */
package com.garvorix.ui.verify

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Suppress("UNCHECKED_CAST")
object AgeVerifyBindingAdapters {

    @JvmStatic
    @BindingAdapter("verifyAgeProgress")
    fun bindVerifyAgeProgress(view: RecyclerView, list: List<Int>) {
        (view.adapter as BaseQuickAdapter<Int, BaseViewHolder>).setList(list)
    }
}
