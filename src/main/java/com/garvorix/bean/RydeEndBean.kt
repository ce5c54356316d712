/*
 * Serializable record of an ended order, identified by id or number.
 */
package com.garvorix.bean

import java.io.Serializable

class RydeEndBean : Serializable {
    var orderId = 0
    var orderNum: String = ""
    var alreadyEnd = false

    fun clear() {
        orderId = 0
        orderNum = ""
        alreadyEnd = false
    }

    /**
     * True when either identifier is set, so a number alone with id 0 still counts; after clear
     * this is false.
     */
    val isAvailable: Boolean
        get() = orderId > 0 || orderNum.length > 0

    override fun toString(): String {
        return "orderId:$orderId num:$orderNum"
    }
}
