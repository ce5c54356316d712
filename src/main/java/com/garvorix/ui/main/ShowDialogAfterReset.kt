/*
 * Runs callEnsureBluetoothPermission with true and a ResetPresenterAction, which shows the
 * outside-fence dialog and sets the end-ride capture.
 */
package com.garvorix.ui.main

internal class ShowDialogAfterReset(private val activity: MainPageActivity) : () -> Unit {
    fun showDialogAfterReset() {
        MainPageActivity.callEnsureBluetoothPermission(activity, true, ResetPresenterAction(activity))
    }

    override fun invoke() {
        showDialogAfterReset()
    }
}
