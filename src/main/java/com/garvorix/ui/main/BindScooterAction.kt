/*
 * Defers handing the code, its source and the auto-start flag to the view model until invoked.
 */
package com.garvorix.ui.main

import com.garvorix.bean.QrCodeFrom

/** 绑定电车 */
class BindScooterAction(
    private val activity: MainPageActivity,
    private val code: String,
    private val method: QrCodeFrom,
    private val autoStart: Boolean
) : () -> Unit {
    override fun invoke() { activity.viewModel.setCurrentQrCode(code,method,autoStart) }
}
