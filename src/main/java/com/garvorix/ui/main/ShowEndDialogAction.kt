/*
 * Holds the activity, forEnd flag and onNext callback, and on invocation passes all three
 * unchanged to callCheckLocationReady.
 */
package com.garvorix.ui.main

internal class ShowEndDialogAction(
    private val activity: MainPageActivity,
    private val forEnd: Boolean,
    private val onNext: () -> Unit
) : () -> Unit {
    fun showEndDialog() {
        MainPageActivity.callCheckLocationReady(activity, forEnd, onNext)
    }

    override fun invoke() {
        showEndDialog()
    }
}
