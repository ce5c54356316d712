/*
 * Stores a fetched trip score in UserInfoManager through setUserScore after logging; one shared
 * object serves every call.
 */
package com.garvorix.manager

import com.garvorix.bean.UserInfoScoreBean
import com.garvorix.logger.AppLogger

internal object UserTripScoreSuccess : (UserInfoScoreBean) -> Unit {
    override fun invoke(bean: UserInfoScoreBean) {
        AppLogger.debug("UserInfoManager", "getUserTripScore success")
        UserInfoManager.setUserScore(bean)
    }
}
