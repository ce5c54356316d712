/*
 * Response holding a nullable list of monthly payment totals, keyed by monType.
 */
package com.garvorix.bean

class MonthRechargeBean: BaseBean() {
    var monthPays: ArrayList<AmountBean>? = null

    class AmountBean {
        var monType: String=""
        var allPay: Float=0f
    }

}
