/*
 * Closes the activity's helmetStillUseDialog when invoked; unlike ShowHelmetDialogIfHidden, it
 * does not check isShowing first.
 */
package com.garvorix.ui.main

internal class DismissHelmetDialogAction(private val activity: MainPageActivity) : () -> Unit {
    fun dismissHelmetDialog() {
        activity.helmetStillUseDialog.dismiss()
    }

    override fun invoke() {
        dismissHelmetDialog()
    }
}
