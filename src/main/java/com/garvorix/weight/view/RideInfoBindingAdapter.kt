/*
 * Connects the mainRideInfo layout attribute to ScooterRidingStatusView.setRideInfo.
 */
package com.garvorix.weight.view

import androidx.databinding.BindingAdapter
import ride.state.RideInfo

object RideInfoBindingAdapter {

    @JvmStatic
    @BindingAdapter("mainRideInfo")
    fun bindRideInfo(view: ScooterRidingStatusView, rideInfo: RideInfo?) {
        // Null ride info is ignored rather than clearing the view.
        if (rideInfo != null) {
            view.setRideInfo(rideInfo)
        }
    }
}
