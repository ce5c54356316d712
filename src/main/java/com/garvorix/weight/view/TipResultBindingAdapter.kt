/*
 * Connects the tipResultInfo layout attribute to TripStartResultView.setResultInfo.
 */
package com.garvorix.weight.view

import androidx.databinding.BindingAdapter

object TipResultBindingAdapter {

    @JvmStatic
    @BindingAdapter("tipResultInfo")
    fun bindTipResultInfo(view: TripStartResultView, rideInfo: TripStartResultState?) {
        // A null state leaves the last shown result untouched.
        if (rideInfo != null) {
            view.setResultInfo(rideInfo)
        }
    }
}
