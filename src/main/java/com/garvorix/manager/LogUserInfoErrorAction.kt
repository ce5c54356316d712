/*
 * Error side effect that logs the throwable's message at debug level and needs a non-null
 * throwable.
 */
package com.garvorix.manager

import com.garvorix.logger.AppLogger

internal object LogUserInfoErrorAction : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        AppLogger.debug("UserInfoManager", "getUserNowInfo doOnError message:" + e!!.message)
    }
}
