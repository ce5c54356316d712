/*
 * Ignores the error and returns a Single that emits a new BankCardBean, so a failed card fetch
 * becomes a success value.
 */
package com.garvorix.payment

import com.garvorix.bean.BankCardBean
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * 获取银行卡失败时的兜底：返回空的 BankCardBean。
 */
object EmptyBankCardsFallback : (Throwable) -> SingleSource<out BankCardBean> {
    override fun invoke(error: Throwable): SingleSource<out BankCardBean> {
        return Single.just(BankCardBean())
    }
}
