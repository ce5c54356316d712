/*
 * Logs the outcome of the upOpenIsNearLog request, including the nearby flag it was sent with.
 * Neither path changes any state.
 */
package com.garvorix.manager

import com.garvorix.bean.CommonBean
import com.garvorix.logger.AppLogger as UtilsLogger
import com.garvorix.http.ApiObserver

/**
 * upOpenIsNearLog 接口回调。
 */
internal class NearbyLogCallback(
    private val nearby: Boolean,
) : ApiObserver<CommonBean>() {
    override fun onSuccess(t: CommonBean) {
        UtilsLogger.verbose("api<upOpenIsNearLog> success, nearby:$nearby")
    }

    override fun onError(e: Throwable) {
        UtilsLogger.verbose("api<upOpenIsNearLog> error, message:${e.message}")
    }
}
