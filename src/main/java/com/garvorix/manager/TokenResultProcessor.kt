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

    /**
     * Only a nonzero useStatus leads to a ride-now request; every other branch returns an empty
     * GetUserUseNowBean.
     */
    override fun invoke(it: CheckUserTokenBean): SingleSource<out GetUserUseNowBean> {
        // Inside let, it is tokenBean.paySet and not the parameter, so the pay-fail counts come
        // from the bean given to the constructor.
        tokenBean.paySet?.let {
            val limit = UserInfoManager.getPayFailLimit()
            limit.failNum = it.payFailNum
            limit.totalNum = it.payTotalNum
        }
        var ridingFlag: Boolean
        // The held list is replaced by the new orders, so no stale or repeated trip orders remain.
        UserInfoManager.getOrders().clear()
        if (CollectionUtils.isNotEmpty(it.orders)) {
            UserInfoManager.getOrders().addAll(it.orders!!)
            val status = ArrayList<String>()
            for (item in UserInfoManager.getOrders()) {
                status.add(item.orderStatus.toString())
            }
            UserInfoManager.getDebugLog().append("tripOrder(size:" + UserInfoManager.getOrders().size + " orderStatus:" + status + ")")
        } else {
            UserInfoManager.getDebugLog().append("tripOrder no")
        }
        if (it.useStatus != 0) {
            UserInfoManager.getDebugLog().append(", ridingOrder yes")
            ridingFlag = true
        } else {
            ridingFlag = false
        }
        UserInfoManager.getFineOrders().clear()
        if (CollectionUtils.isNotEmpty(it.fineOrder)) {
            UserInfoManager.getFineOrders().addAll(it.fineOrder!!)
            UserInfoManager.getDebugLog().append(", fineOrder(size:" + UserInfoManager.getFineOrders().size + ")")
        } else {
            UserInfoManager.getDebugLog().append(", fineOrder no")
        }

        //vipp 订单查下
        UserInfoManager.getVippOrders().clear()
        if (CollectionUtils.isNotEmpty(it.vippsOrsers) || CollectionUtils.isNotEmpty(it.waitVippsOrders)) {
            // Either size can print as null when its list is null. orEmpty below keeps the loops
            // from throwing.
            UserInfoManager.getDebugLog().append(", vippsOrder(size:" + it.vippsOrsers?.size + ") waitVippsOrder(" + it.waitVippsOrders?.size + ")")
            for (item in it.vippsOrsers.orEmpty()) {
                UserInfoManager.getVippOrders().add(item)
            }
            for (item in it.waitVippsOrders.orEmpty()) {
                UserInfoManager.getVippOrders().add(item)
            }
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
