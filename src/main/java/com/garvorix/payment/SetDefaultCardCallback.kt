/*
 * Sets the default bank card. On success it refreshes user info and only then calls
 * onComplete(true). On error it hands the Throwable to onFailure and then calls onComplete(false).
 */
package com.garvorix.payment

import com.garvorix.bean.BaseBean
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager
import com.garvorix.http.ApiObserver

internal class SetDefaultCardCallback(
    private val onComplete: (Boolean) -> Unit,
    private val onFailure: (Throwable) -> Unit
) : ApiObserver<BaseBean>() {
    override fun onSuccess(t: BaseBean) {
        AppLogger.debug(PaymentManager.getTag(), "setDefaultBankCard onSuccess")
        // onComplete(true) depends on refreshUserInfo invoking this callback; no other path
        // reports success.
        UserInfoManager.refreshUserInfo("setDefaultPaymentMethod") {
            onComplete(true)
        }
    }

    override fun onError(e: Throwable) {
        AppLogger.debug(PaymentManager.getTag(), "setDefaultBankCard onError")
        onFailure(e)
        onComplete(false)
    }
}
