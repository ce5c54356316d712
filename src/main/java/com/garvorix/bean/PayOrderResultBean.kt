/*
 * Models a pay-order answer: a top-level orderNum plus an optional nested PayOrder record, on top
 * of PayResultBase's returnUrl-based PAYING or SUCCESS outcome. getVippOrderNum picks which of the
 * two order numbers to use.
 */
package com.garvorix.bean

class PayOrderResultBean : PayResultBase() {
    var orderNum: String = ""

    fun getVippOrderNum(): String {
        // Every "null" substring is removed before the empty test. So orderNum "null" counts as
        // missing and yields order's orderNum, or "" when order is null, while "A12" is returned
        // as is.
        return if (orderNum.replace("null", "").isEmpty()) {
            order?.orderNum ?: ""
        } else {
            orderNum
        }
    }
    /**
     * Stays null unless set, and is read only as the fallback above.
     */
    var order: PayOrder? = null

    class PayOrder {
        var cityId: Int = 0
        var coId: Int = 0
        var couponId: Int = 0
        var isApp: Int = 0
        var orderStatus: Int = 0
        var paidNum: Int = 0
        var payNo: Int = 0
        var payType: Int = 0
        var payWay: Int = 0
        var useBal: Int = 0
        var monType: String = ""
        var useId: String = ""
        var orderId: String = ""
        var payTime: String =""
        var orderNum: String =""
        var userId: String =""
        var payableNum: String =""
        var orderTime: String =""
        var fallBack :String = ""
        var today :String = ""
        var failReason :String = ""
        var payWithWay :String = ""
        var pspNum :String = ""
    }

}
