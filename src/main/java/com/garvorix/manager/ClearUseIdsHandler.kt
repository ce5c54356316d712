/*
 * Last step after the ride-status zip: it ignores the log, empties the shared use-id list and
 * emits a fresh BaseBean.
 */
package com.garvorix.manager

import com.garvorix.bean.BaseBean
import io.reactivex.Single
import io.reactivex.SingleSource

internal object ClearUseIdsHandler : (StringBuilder) -> SingleSource<out BaseBean> {
    override fun invoke(log: StringBuilder): SingleSource<out BaseBean> {
        UserInfoManager.getUseIds().clear()
        return Single.just(BaseBean())
    }
}
