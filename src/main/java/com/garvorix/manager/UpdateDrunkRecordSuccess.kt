/*
 * Success handler for updating a drunk-check record: it logs the drunkCheck value, requests fresh
 * user info, then clears ScooterManager.drunkCheckReport. The returned report is not used.
 */
package com.garvorix.manager

import com.garvorix.bean.ReportDrunkBean
import com.garvorix.logger.AppLogger

// 更新醉驾记录成功：刷新用户信息，并将 drunkCheckReport 置为 null
class UpdateDrunkRecordSuccess(
    private val drunkCheck: String,
) : (ReportDrunkBean) -> Unit {
    override fun invoke(report: ReportDrunkBean) {
        onDrunkRecordUpdated(report)
    }

    private fun onDrunkRecordUpdated(report: ReportDrunkBean) {
        AppLogger.debug("UserInfoManager", "updateDrunkCheckRecord onSuccess($drunkCheck)")
        UserInfoManager.requestUserInfo("updateDrunkCheckRecord", false)
        ScooterManager.drunkCheckReport = null
    }
}
