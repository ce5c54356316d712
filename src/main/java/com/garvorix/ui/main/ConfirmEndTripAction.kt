/*
 * Requests end-trip confirmation, passing a ShowDialogAfterReset built on the same activity as the
 * callback.
 */
package com.garvorix.ui.main

/** 确认结束行程 */
class ConfirmEndTripAction(private val activity: MainPageActivity) : () -> Unit {
    override fun invoke() { activity.callConfirmEndTrip(ShowDialogAfterReset(activity)) }
}
