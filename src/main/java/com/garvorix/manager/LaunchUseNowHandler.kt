/*
 * Hands the current-use response and the launch flag to UserInfoManager, then emits an empty
 * BaseBean so the chain goes on with a common type.
 */
package com.garvorix.manager

import com.garvorix.bean.BaseBean
import com.garvorix.bean.GetUserUseNowBean
import io.reactivex.Single
import io.reactivex.SingleSource

internal class LaunchUseNowHandler(private val forLaunch: Boolean) : (GetUserUseNowBean) -> SingleSource<out BaseBean> {
    override fun invoke(useNowBean: GetUserUseNowBean): SingleSource<out BaseBean> {
        UserInfoManager.applyUserUseNowInfo(forLaunch, useNowBean)
        return Single.just(BaseBean())
    }
}
