/*
 * A data-binding adapter for userPassInfo that passes the pass info to setPassInfo, null included.
 */
@file:JvmName("PayCardPromptBindings")

package com.garvorix.weight.view

import androidx.databinding.BindingAdapter
import com.garvorix.bean.CardInfoBean

@BindingAdapter("userPassInfo")
fun bindUserPassInfo(view: PayCardPromptView, passBean: CardInfoBean?) {
    view.setPassInfo(passBean)
}
