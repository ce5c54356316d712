/*
 * Success handler for adding a drunk-check record: after a debug log, it stores the returned
 * report in ScooterManager.drunkCheckReport, replacing any earlier value.
 */
package com.garvorix.manager

import com.garvorix.bean.ReportDrunkBean
import com.garvorix.logger.AppLogger

// 添加醉驾检测记录成功：写入 drunkCheckReport
object DrunkRecordAddedSuccess : (ReportDrunkBean) -> Unit {
    override fun invoke(report: ReportDrunkBean) {
        onRecordAdded(report)
    }

    private fun onRecordAdded(report: ReportDrunkBean) {
        AppLogger.debug("UserInfoManager", "addDrunkCheckRecord onSuccess")
        ScooterManager.drunkCheckReport = report
    }
}
