/*
 * Runs the given callback only when the IoT status reply has isOk equal to 1. Any other value, and
 * any error, is only logged.
 */
package com.garvorix.manager

import com.garvorix.bean.DeviceStatusBean
import com.garvorix.bean.TurnQueryType
import com.garvorix.logger.AppLogger
import io.reactivex.disposables.Disposable
import com.garvorix.http.ApiObserver

/**
 * IoT 状态查询回调，状态正常时执行 callback。
 */
internal class IotStatusCallback(
    private val useId: String, private val callback: () -> Unit, private val type: TurnQueryType
) : ApiObserver<DeviceStatusBean>() {
    override fun onSuccess(t: DeviceStatusBean) {
        AppLogger.debug(ScooterManager.tag, "getIotStatus($useId) onSuccess result:${t.isOk == 1}")
        if (t.isOk == 1) {
            callback()
        }
    }

    override fun onError(e: Throwable) {
        AppLogger.debug(ScooterManager.tag, "getIotStatus type:$type onError, ${e.message}")
    }

    /**
     * Stores this subscription in ScooterManager.disposable, replacing the one held before.
     */
    override fun onSubscribe(d: Disposable) {
        ScooterManager.disposable = d
    }
}
