/*
 * Response holding a nullable list of per-month type and payment totals.
 */
package com.garvorix.bean

class MonthAmountBean : BaseBean() {

    var orders: ArrayList<AmountBean>? = null

    class AmountBean {
        var monType: String = ""
        var allPay: Float = 0f
    }
}
