/*
 * Starts the problem-zone check, passing end-trip confirmation on the same activity as its
 * follow-up callback.
 */
package com.garvorix.ui.main

/** 检测问题区域 */
class CheckProblemZoneAction(private val activity: MainPageActivity) : () -> Unit {
    override fun invoke() { activity.callCheckProblemZone(ConfirmEndTripAction(activity)) }
}
