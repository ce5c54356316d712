/*
 * Copies a token-check result into UserInfoManager's shared pay limits and order lists, appending
 * a summary to the debug log, then picks the next request. With an active use it fetches ride-now
 * info; otherwise it emits an empty GetUserUseNowBean. Each list is cleared before it is refilled,
 * so a repeat call replaces the data and does not add to it.
 */
package com.garvorix.manager

import com.blankj.utilcode.util.CollectionUtils
import com.garvorix.bean.CheckUserTokenBean
import com.garvorix.bean.GetUserUseNowBean
import com.garvorix.repository.ApiRepository
import io.reactivex.Single
import io.reactivex.SingleSource

internal class TokenResultProcessor(
    private val tokenBean: CheckUserTokenBean,
) : (CheckUserTokenBean) -> SingleSource<out GetUserUseNowBean> {

    override fun invoke(result: CheckUserTokenBean): SingleSource<out GetUserUseNowBean> {
        // Pay limits come from the bean given at construction, not from result; without paySet the
        // held limits keep their earlier values.
        tokenBean.paySet?.let {
            val limit = UserInfoManager.getPayFailLimit()
            limit.failNum = it.payFailNum
            limit.totalNum = it.payTotalNum
        }
        var ridingFlag: Boolean
        // The held list is replaced by the new orders, so no stale or repeated trip orders remain.
        UserInfoManager.getOrders().clear()
        // A null and an empty order list are handled alike, so the !! below runs only on a
        // non-empty list.
        if (CollectionUtils.isNotEmpty(result.orders)) {
            UserInfoManager.getOrders().addAll(result.orders!!)
            val status = ArrayList<String>()
            for (item in UserInfoManager.getOrders()) {
                status.add(item.orderStatus.toString())
            }
            // Example: orders with statuses 1 and 3 append tripOrder(size:2 orderStatus:[1, 3]).
            UserInfoManager.getDebugLog().append("tripOrder(size:" + UserInfoManager.getOrders().size + " orderStatus:" + status + ")")
        } else {
            UserInfoManager.getDebugLog().append("tripOrder no")
        }
        // Any non-zero useStatus counts as riding; only zero means no current use.
        if (result.useStatus != 0) {
            UserInfoManager.getDebugLog().append(", ridingOrder yes")
            ridingFlag = true
        } else {
            ridingFlag = false
        }
        UserInfoManager.getFineOrders().clear()
        if (CollectionUtils.isNotEmpty(result.fineOrder)) {
            UserInfoManager.getFineOrders().addAll(result.fineOrder!!)
            UserInfoManager.getDebugLog().append(", fineOrder(size:" + UserInfoManager.getFineOrders().size + ")")
        } else {
            UserInfoManager.getDebugLog().append(", fineOrder no")
        }

        //vipp 订单查下
        UserInfoManager.getVippOrders().clear()
        // Either Vipps list being non-empty enters this branch, and both are merged into one held
        // list; a null list is logged as size null and skipped through orEmpty.
        if (CollectionUtils.isNotEmpty(result.vippsOrsers) || CollectionUtils.isNotEmpty(result.waitVippsOrders)) {
            UserInfoManager.getDebugLog().append(", vippsOrder(size:" + result.vippsOrsers?.size + ") waitVippsOrder(" + result.waitVippsOrders?.size + ")")
            for (item in result.vippsOrsers.orEmpty()) {
                UserInfoManager.getVippOrders().add(item)
            }
            for (item in result.waitVippsOrders.orEmpty()) {
                UserInfoManager.getVippOrders().add(item)
            }
            // Example: one paid and two waiting Vipps orders log vippsOrderTotal(size:3).
            if (UserInfoManager.getVippOrders()
                    .isEmpty()
            ) UserInfoManager.getDebugLog()
                .append(", vippsOrder no") else UserInfoManager.getDebugLog()
                .append(", vippsOrderTotal(size:" + UserInfoManager.getVippOrders().size + ")")
        } else {
            UserInfoManager.getDebugLog().append(", vippsOrder no")
        }

        if (ridingFlag) {
            return ApiRepository.getRideNow()
        } else {
            return Single.just(GetUserUseNowBean())
        }
    }
}
