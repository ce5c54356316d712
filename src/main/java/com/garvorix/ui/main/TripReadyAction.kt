/*
 * Passes ReportAndStartScanAction to the activity's trip-ready handler as the follow-up.
 */
package com.garvorix.ui.main

/** 行程准备完成后上报并启动扫码 */
class TripReadyAction(private val activity: MainPageActivity) : () -> Unit {
    override fun invoke() { activity.callOnTripReady(ReportAndStartScanAction(activity)) }
}
