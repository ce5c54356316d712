/*
 * Success handler for that same query; it logs and ignores the returned BaseBean.
 */
package com.garvorix.manager

import com.garvorix.bean.BaseBean
import com.garvorix.logger.AppLogger

/**
 * 刷新车辆 GPS 成功回调。
 */
internal object FreshGpsSuccessAction : (BaseBean) -> Unit {
    override fun invoke(result: BaseBean) {
        AppLogger.debug(ScooterManager.tag, "freshScooterGPS onSuccess")
    }
}
