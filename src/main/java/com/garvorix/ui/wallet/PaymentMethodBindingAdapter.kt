/*
 * Data binding adapter for the "paymentMethodList" attribute that hands the bound payment methods
 * to the RecyclerView's BaseQuickAdapter.
 */
package com.garvorix.ui.wallet

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvorix.bean.PaymentMethodItem

object PaymentMethodBindingAdapter {
    @JvmStatic
    @BindingAdapter("paymentMethodList")
    fun bindPaymentMethodList(view: RecyclerView, list: List<PaymentMethodItem>) {
        // That adapter must be set on the view before binding, or this cast throws.
        val adapter = view.adapter as BaseQuickAdapter<PaymentMethodItem, BaseViewHolder>
        adapter.setList(list)
    }
}
