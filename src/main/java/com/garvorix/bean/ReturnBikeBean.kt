/*
 * Holds the fields of a bike return result.
 */
package com.garvorix.bean

class ReturnBikeBean : BaseBean() {
    var zoneDesign = 0
    var taxFee: String = ""
    var useBle: String = "" /** 0 - 在线，1 - 脱机 */

    /**
     * Only the exact string "1" counts as offline; empty or other values do not.
     */
    val isOffLine: Boolean
        get() = useBle == "1"
    var payableNum = 0
    var allCount = 0f
    var useLength = 0
    var orderId = 0 //订单id
}
