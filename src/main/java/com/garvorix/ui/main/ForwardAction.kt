/*
 * Runs the activity's back-press handling each time it is invoked.
 */
package com.garvorix.ui.main

class ForwardAction(private val activity: MainPageActivity) : () -> Unit {
    override fun invoke() { activity.handleBackPressed() }
}
