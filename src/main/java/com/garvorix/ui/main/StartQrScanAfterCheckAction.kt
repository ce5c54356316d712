/*
 * Hands the view model's trip-state check a StartQrScanAction as its continuation.
 */
package com.garvorix.ui.main

/** 扫码前检查行程状态 */
class StartQrScanAfterCheckAction(private val activity: MainPageActivity) : () -> Unit {
    override fun invoke() { activity.viewModel.checkTripState(StartQrScanAction(activity)) }
}
