/*
 * Wraps a nullable CheckUserTokenBean.VippOrder alongside BaseBean's members.
 */
package com.garvorix.bean

class VippOrderStatusBean : BaseBean() {
    var vippsOrder: CheckUserTokenBean.VippOrder? = null
}
