/*
 * Logs a failed lock-state query and reports false, so the caller goes on as if the bike is not
 * yet in the target state.
 */
package com.garvorix.manager

import com.garvorix.logger.AppLogger

// 车辆锁状态查询失败回调：视同"非目标状态"继续后续流程
class BikeLockStatusError(
    private val onComplete: (Boolean) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.error(ScooterManager.tag, "checkBikeLockStatus exception -> message:${error.message}")
        onComplete(false)
    }
}
