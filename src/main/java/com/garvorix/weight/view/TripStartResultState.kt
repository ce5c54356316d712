/*
 * The result of starting a trip, for display. Only title can change, and toString prints it as
 * ResultTipBean.
 */
package com.garvorix.weight.view

data class TripStartResultState(
    val success: Boolean,
    var title: String,
    val desc: String,
    val showBg: Boolean = false,
) {
    override fun toString(): String {
        return "ResultTipBean(success=$success, title=$title, desc=$desc, showBg=$showBg)"
    }
}
