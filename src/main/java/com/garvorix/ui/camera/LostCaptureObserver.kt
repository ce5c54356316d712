/*
 * Handles the lost-scooter report response. Both outcomes are logged with the QR code. Errors go
 * to the view model's exception display, and success shows a success state and posts true to
 * submitResult.
 */
package com.garvorix.ui.camera

import com.garvorix.bean.CommonBean
import com.garvorix.logger.AppLogger as LogRecorder
import com.garvorix.http.ApiObserver

class LostCaptureObserver(private val curQrCode: String, private val mViewModel: LostCaptureViewModel) :
    ApiObserver<CommonBean>() {
    override fun onError(e: Throwable) {
        LogRecorder.record("api<userPutLostScooter> error QRCode$curQrCode message:${e.message}")
        mViewModel.showException(e)
    }

    override fun onSuccess(t: CommonBean) {
        LogRecorder.record("api<userPutLostScooter> success QRCode$curQrCode")
        mViewModel.showSuccess()
        mViewModel.submitResult.postValue(true)
    }
}
