/*
 * Success handler for adding a freed-tip record: after a debug log, it stores the returned report
 * in ScooterManager.drunkReport, not in drunkCheckReport.
 */
package com.garvorix.manager

import com.garvorix.bean.ReportDrunkBean
import com.garvorix.logger.AppLogger

// 添加 freedTip 记录成功：写入 drunkReport
object FreedTipRecordSuccess : (ReportDrunkBean) -> Unit {
    override fun invoke(report: ReportDrunkBean) {
        onFreedTipAdded(report)
    }

    private fun onFreedTipAdded(report: ReportDrunkBean) {
        AppLogger.debug("UserInfoManager", "addFreedTipRecord onSuccess")
        ScooterManager.drunkReport = report
    }
}
