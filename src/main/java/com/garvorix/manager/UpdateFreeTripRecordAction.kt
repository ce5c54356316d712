/*
 * Success handler for updateFreeTripRecord. It logs under the UserInfoManager tag and clears
 * ScooterManager.drunkReport, as ResetOnErrorAction does.
 */
package com.garvorix.manager

import com.garvorix.bean.ReportDrunkBean
import com.garvorix.logger.AppLogger

/**
 * updateFreeTripRecord 成功回调：清空 drunkReport。
 */
internal object UpdateFreeTripRecordAction : (ReportDrunkBean) -> Unit {
    override fun invoke(report: ReportDrunkBean) {
        AppLogger.debug("UserInfoManager", "updateFreeTripRecord onSuccess")
        ScooterManager.drunkReport = null
    }
}
