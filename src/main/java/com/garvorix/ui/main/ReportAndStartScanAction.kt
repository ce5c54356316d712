/*
 * Reports a scan click, copies the switch state to ScooterManager, then starts scanning.
 */
package com.garvorix.ui.main

import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.ScanEvents
import com.garvorix.manager.ScooterManager

/** 上报埋点并启动扫码 */
class ReportAndStartScanAction(private val activity: MainPageActivity) : () -> Unit {
    override fun invoke() {
        GuanceReporter.report(ScanEvents.scan, ScanEvents.scanClick)
        // Assigned before callStartQrScan, so it mirrors the switch when scanning begins.
        ScooterManager.passEnabled = activity.binding.funSwitchView.isGroupScooter()
        activity.callStartQrScan()
    }
}
