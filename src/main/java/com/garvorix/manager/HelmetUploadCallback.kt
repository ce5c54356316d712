/*
 * Receives the helmet photo result. It writes the helmet flag onto the using-scooter found by
 * useId, if there is one, and caches the flag under the QR code of the info passed in.
 */
package com.garvorix.manager

import com.garvorix.bean.HelMetBean
import com.garvorix.bean.UsingScooterInfo
import com.garvorix.logger.AppLogger
import com.garvorix.http.ApiObserver

/**
 * 头盔照片上传回调。
 */
internal class HelmetUploadCallback(
    private val useId: Int, private val info: UsingScooterInfo
) : ApiObserver<HelMetBean>() {
    override fun onSuccess(t: HelMetBean) {
        AppLogger.debug(ScooterManager.tag, "uploadHelmetImg onSuccess (useId:$useId)")
        val usingScooter = ScooterManager.getUsingScooterByUseId("$useId")
        usingScooter?.helmetedSelfie = t.isHelmeted
        // The cache is written even when no using-scooter matches useId.
        ScooterManager.helmetCache.put(info.qrCode, t.isHelmeted)
    }

    override fun onError(e: Throwable) {
        AppLogger.debug(ScooterManager.tag, "uploadHelmetImg exception (useId$useId) -> message:${e.message}")
    }
}
