package com.garvorix.bean

/**
 * Shared base for pay results, adding returnUrl on top of BaseBean.
 */
open class PayResultBase : BaseBean() {
    var returnUrl = ""
}
