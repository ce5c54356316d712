/*
 * Observer for the lock-close log upload. Success and failure are both only logged with the QR
 * code, so nothing is retried and no shared state changes here.
 */
package com.garvorix.manager

import com.garvorix.bean.CommonBean
import com.garvorix.logger.AppLogger
import com.garvorix.http.ApiObserver

// 关锁日志上报回调，成功/失败只记录
class CloseUseLogCallback(
    private val qrCode: String,
) : ApiObserver<CommonBean>() {
    override fun onSuccess(t: CommonBean) {
        AppLogger.debug(ScooterManager.tag, "closeUseLog onSuccess qrCode:${qrCode}")
    }

    override fun onError(e: Throwable) {
        AppLogger.debug(ScooterManager.tag, "closeUseLog onError qrCode:${qrCode} -> message${e.message}")
    }
}
