/*
 * Handles a successful using-info refresh. It stamps the refresh time, pushes user info and
 * scooters to each listener, reports isTokenInvalid to onResult and clears refreshingUsing, like
 * the error handler.
 */
package com.garvorix.manager

import com.garvorix.bean.BaseBean
import com.garvorix.bean.DeviceInfoBean
import com.garvorix.logger.AppLogger
import kotlin.jvm.internal.Ref

internal class RefreshUserUsingInfoSuccess(private val onResult: (Boolean) -> Unit, private val isTokenInvalid: Ref.BooleanRef) : (BaseBean) -> Unit {
    override fun invoke(bean: BaseBean) {
        AppLogger.debug("UserInfoManager", "refreshUserUsingInfo onSuccess")
        UserInfoManager.setLastUserRefreshTime(System.currentTimeMillis())
        for (listener in UserInfoManager.getListeners()) {
            listener.onUserInfoLoaded(UserInfoManager.getUserInfo2())
            // Each listener gets its own new list copied from getScooters, so one listener
            // changing its list leaves the others untouched.
            val deviceInfos = ArrayList<DeviceInfoBean.ScooterBean>()
            deviceInfos.addAll(UserInfoManager.getScooters())
            listener.onDeviceInfosLoaded(deviceInfos)
        }
        onResult(isTokenInvalid.element)
        UserInfoManager.refreshingUsing = false
    }
}
