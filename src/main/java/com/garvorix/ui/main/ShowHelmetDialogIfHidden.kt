/*
 * Shows the activity's helmetStillUseDialog only when isShowing is false, so repeated invocations
 * do not call show again.
 */
package com.garvorix.ui.main

internal class ShowHelmetDialogIfHidden(private val activity: MainPageActivity) : () -> Unit {
    fun showHelmetDialog() {
        if (!activity.helmetStillUseDialog.isShowing) {
            activity.helmetStillUseDialog.show()
        }
    }

    override fun invoke() {
        showHelmetDialog()
    }
}
