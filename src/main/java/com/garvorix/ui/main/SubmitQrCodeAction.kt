/*
 * Passes each received QR code string straight to the activity's viewModel.submitQrCode when
 * invoked.
 */
package com.garvorix.ui.main

internal class SubmitQrCodeAction(private val activity: MainPageActivity) : (String) -> Unit {
    fun submitQrCode(qrCode: String) {
        activity.viewModel.submitQrCode(qrCode)
    }

    override fun invoke(qrCode: String) {
        submitQrCode(qrCode)
    }
}
