/*
 * Data binding adapter for the addPaymentMethodList attribute that replaces the items of the
 * RecyclerView's adapter with the bound list. The view must already hold a BaseQuickAdapter, and
 * the element type is not checked at runtime.
 */
package com.garvorix.ui.payment

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvorix.bean.PaymentMethodItem

object PaymentMethodBindings {
    @BindingAdapter("addPaymentMethodList")
    @JvmStatic
    fun bindPaymentMethods(view: RecyclerView, list: List<PaymentMethodItem>) {
        (view.adapter as BaseQuickAdapter<PaymentMethodItem, BaseViewHolder>).setList(list)
    }
}
