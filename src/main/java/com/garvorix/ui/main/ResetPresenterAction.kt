/*
 * Shows the outside-fence dialog through the viewModel, then stores the result of
 * callStartTripEndCapture as the end-ride capture.
 */
package com.garvorix.ui.main

internal class ResetPresenterAction(private val activity: MainPageActivity) : () -> Unit {
    fun resetPresenter() {
        activity.viewModel.showOutsideFenceDialog()
        activity.viewModel.setEndRideCapture(MainPageActivity.callStartTripEndCapture(activity))
    }

    override fun invoke() {
        resetPresenter()
    }
}
