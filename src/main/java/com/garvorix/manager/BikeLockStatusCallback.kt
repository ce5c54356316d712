/*
 * Turns a loaded bike history into a yes/no answer, passed to onComplete, for whether the bike is
 * already in the requested lock state. A missing or empty use list counts as no.
 */
package com.garvorix.manager

import com.garvorix.bean.BikeHisBean
import com.garvorix.logger.AppLogger

// 车辆锁状态查询回调:
// - 与用户当前状态 useStatus 比对,一致表示"已经处于目标锁状态",无需再发锁车/开锁请求
class BikeLockStatusCallback(
    private val isLock: Boolean,
    private val useId: String,
    private val onComplete: (Boolean) -> Unit
) : (BikeHisBean) -> Unit {
    override fun invoke(history: BikeHisBean) {
        onBikeHisLoaded(history)
    }

    fun onBikeHisLoaded(history: BikeHisBean) {
        AppLogger.debug(ScooterManager.tag, "checkBikeLockStatus isLock:$isLock useId:$useId")
        if (history.userUses.isNullOrEmpty()) {
            onComplete(false)
            return
        }
        // Only the first use is checked. With isLock true, a useStatus of 1 gives true; with
        // isLock false, a useStatus of 0 gives true.
        history.userUses?.firstOrNull()?.let { bean ->
            onComplete(if (isLock) bean.useStatus == 1 else bean.useStatus == 0)
        }
    }
}
