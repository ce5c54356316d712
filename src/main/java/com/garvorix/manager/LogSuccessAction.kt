/*
 * Success side effect that adds a success marker to the shared debug log, then writes the whole
 * accumulated log at debug level.
 */
package com.garvorix.manager

import com.garvorix.bean.BaseBean
import com.garvorix.logger.AppLogger

internal object LogSuccessAction : (BaseBean?) -> Unit {
    override fun invoke(bean: BaseBean?) {
        UserInfoManager.getDebugLog().append(", doOnSuccess")
        AppLogger.debug("UserInfoManager", UserInfoManager.getDebugLog().toString())
    }
}
