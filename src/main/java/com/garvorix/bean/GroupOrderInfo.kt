/*
 * Response holding a card, a country and a list of orders, using OrderDetailInfoBean's nested
 * types.
 */
package com.garvorix.bean

class GroupOrderInfo : BaseBean() {
    var useCard: OrderDetailInfoBean.UseCardBean? = null
    var country: OrderDetailInfoBean.Country? = null
    var orders: ArrayList<OrderDetailInfoBean.OrderDTO>? = null
}
