/*
 * Captures one code at construction and submits it through viewModel.submitScannedCode each time
 * the action is invoked.
 */
package com.garvorix.ui.main

internal class SubmitScannedCodeAction(private val activity: MainPageActivity, private val qrCode: String) : () -> Unit {
    fun scanCodeSubmit() {
        activity.viewModel.submitScannedCode(qrCode)
    }

    override fun invoke() {
        scanCodeSubmit()
    }
}
