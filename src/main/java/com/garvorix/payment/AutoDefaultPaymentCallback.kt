/*
 * Sets the default payment method and reports the outcome. On success it refreshes user info and
 * only then calls onComplete(true). On error it passes the Throwable to onFailure first, then
 * calls onComplete(false).
 */
package com.garvorix.payment

import com.garvorix.bean.BaseBean
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager
import com.garvorix.http.ApiObserver

internal class AutoDefaultPaymentCallback(
    private val onComplete: (Boolean) -> Unit,
    private val onFailure: (Throwable) -> Unit
) : ApiObserver<BaseBean>() {
    override fun onSuccess(t: BaseBean) {
        AppLogger.debug(PaymentManager.getTag(), "autoDefaultPaymentMethod onSuccess")
        // onComplete(true) runs only when refreshUserInfo invokes this callback, so the caller
        // sees success after user info is refreshed.
        UserInfoManager.refreshUserInfo("setDefaultVippsAgreement") {
            onComplete(true)
        }
    }

    override fun onError(e: Throwable) {
        AppLogger.debug(PaymentManager.getTag(), "autoDefaultPaymentMethod onError")
        onFailure(e)
        onComplete(false)
    }
}
