/*
 * Connects the fineOrder layout attribute to ThirdFineSuspendView.setThirdFineOrder.
 */
package com.garvorix.weight.view

import androidx.databinding.BindingAdapter
import com.garvorix.bean.ParkingFineDetailBean

object FineOrderBindingAdapter {

    @JvmStatic
    @BindingAdapter("fineOrder")
    fun bindFineOrders(view: ThirdFineSuspendView, fineOrders: ArrayList<ParkingFineDetailBean>) {
        // An empty list is not passed on, so the view keeps any orders it was given before.
        if (fineOrders.isNotEmpty()) {
            view.setThirdFineOrder(fineOrders)
        }
    }
}
