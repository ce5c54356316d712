/*
 * Wraps the list of recharge options with their amounts, fee and city.
 */
package com.garvorix.bean

class ChargeInfoBean : BaseBean() {
    var rechargeInfo: List<ChargeInfoItemBean>? =null

    class ChargeInfoItemBean {
        var reId = 0

        var rechargeNum = 0

        var feeNum = 0

        var cityId = 0
    }
}
