/*
 * Logs a getUserBankCards failure with the refreshUser flag. The throwable itself is not logged,
 * and no state changes.
 */
package com.garvorix.payment

import com.garvorix.logger.AppLogger

/**
 * 获取用户银行卡失败回调（getUserBankCards）
 * - 仅日志记录，不做其它处理
 */
class UserBankCardsErrorHandler(
    private val refreshUser: Boolean
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        AppLogger.debug(PaymentManager.tag, "getUserBankCards onError(forRefreshUser:$refreshUser)")
    }
}
