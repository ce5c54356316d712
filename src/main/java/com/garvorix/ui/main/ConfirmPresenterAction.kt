/*
 * Forwards an invocation to the activity's viewModel.onConfirm, for use wherever a no-argument
 * callback is expected.
 */
package com.garvorix.ui.main

internal class ConfirmPresenterAction(private val activity: MainPageActivity) : () -> Unit {
    fun confirm() {
        activity.viewModel.onConfirm()
    }

    override fun invoke() {
        confirm()
    }
}
