/*
 * Starts the QR scan at once, with no trip-state check beforehand.
 */
package com.garvorix.ui.main

/** 直接启动扫码 */
class StartQrScanAction(private val activity: MainPageActivity) : () -> Unit {
    override fun invoke() { activity.callStartQrScan() }
}
