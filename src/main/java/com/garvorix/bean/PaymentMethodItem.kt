/*
 * Wraps a PaymentTypeInfo with selection, delete-mode and bind flags, all initially false.
 */
package com.garvorix.bean

class PaymentMethodItem{
    var method: PaymentTypeInfo? = null
    var isSelect = false
    var isDelSelect = false
    var isDelModel = false
    var isBind = false
}
