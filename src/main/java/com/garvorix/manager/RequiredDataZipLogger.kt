/*
 * Seven-input callback for the required-data zip. It ignores every loaded value and only writes a
 * debug line. It runs just once all seven sources have emitted, so it marks the point where the
 * load is complete.
 */
package com.garvorix.manager

import com.garvorix.bean.BaseBean
import com.garvorix.bean.CityCardBean
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.PopupMessageBean
import com.garvorix.logger.AppLogger

internal object RequiredDataZipLogger : (Boolean, BaseBean, Boolean, Boolean, CityConfigBean, CityCardBean, PopupMessageBean) -> Unit {
    override fun invoke(flag0: Boolean, data: BaseBean, flag1: Boolean, flag2: Boolean, config: CityConfigBean, card: CityCardBean, popup: PopupMessageBean) {
        AppLogger.debug("UserInfoManager", "loadRequiredData zip")
    }
}
