/*
 * Rebuilds PaymentManager.adyenPayTypes from a fetched BankCardBean. The list is cleared first, so
 * no old entries remain, and a null bankCards leaves the list empty.
 */
package com.garvorix.payment

import com.garvorix.bean.BankCardBean
import com.garvorix.bean.PaymentTypeInfo
import com.garvorix.logger.AppLogger
import com.garvorix.utils.PayNameHelper

/**
 * 获取用户银行卡成功回调（getUserBankCards）
 * - 清空旧列表
 * - 过滤状态为 1 的卡
 * - 映射为 PaymentTypeInfo 并填充到 adyenPayTypeList
 */
class UserBankCardsSuccessHandler(
    private val refreshUser: Boolean
) : (BankCardBean) -> Unit {

    override fun invoke(data: BankCardBean) {
        AppLogger.debug(PaymentManager.tag, "getUserBankCards onSuccess(forRefreshUser:$refreshUser)")
        PaymentManager.adyenPayTypes.clear()
        data.bankCards?.forEach { bankCard ->
            val cachePay = PayNameHelper.forCardNumber(bankCard.cardNum)
            // Only cards with cardStatus 1 are kept; for example, cards with statuses 1, 0 and 1
            // give two entries.
            if (bankCard.cardStatus == 1) {
                PaymentManager.adyenPayTypes.add(
                    PaymentTypeInfo().apply {
                        payName = cachePay
                        // Inside apply, payName is the value just set, so type comes from the
                        // card-number lookup. default is true only when isDefault is 1.
                        type = payName.type
                        bandCardNum = bankCard.cardNum
                        bandId = bankCard.bankId.toString()
                        default = bankCard.isDefault == 1
                    }
                )
            }
        }
    }
}
