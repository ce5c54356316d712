/*
 * A data-binding adapter for userScoreInfo that sets RydeScoreView's score info and skips null
 * values.
 */
@file:JvmName("UserScoreBindingAdapter")

package com.garvorix.weight.view

import androidx.databinding.BindingAdapter
import com.garvorix.bean.UserInfoScoreBean

@BindingAdapter("userScoreInfo")
fun bindUserScoreInfo(view: RydeScoreView, rideInfo: UserInfoScoreBean?) {
    if (rideInfo != null) {
        view.setScoreInfo(rideInfo)
    }
}
