/*
 * Error handler for the ride-status query in FreshScooterGpsAction; it only logs the throwable's
 * message.
 */
package com.garvorix.manager

import com.garvorix.logger.AppLogger

/**
 * 刷新车辆 GPS 失败回调。
 */
internal object FreshGpsErrorAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.error(ScooterManager.tag, "freshScooterGPS exception -> message:${error.message}")
    }
}
