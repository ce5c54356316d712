/*
 * Carries the carousel items and a per-city show order. The show order arrives as a
 * comma-separated string and orderList turns it into integer ids.
 */
package com.garvorix.bean

class CarouselInfoBean : BaseBean() {

    var carouselOrder: ShowOrder? = null

    var carousels: ArrayList<Item>? = null

    class ShowOrder {
        var showOrder = ""

        var cityId = 0

        var old = 0

        val orderList: ArrayList<Int>
            get() {
                // A new list is built on every access. Entries that are not integers are dropped,
                // so "3,x,1" gives [3, 1] and " 2" is dropped because of its space.
                val list = ArrayList<Int>()
                if (showOrder.isNotEmpty()) {
                    showOrder.split(",").forEach { s ->
                        s.toIntOrNull()?.let {
                            list.add(it)
                        }
                    }
                }
                return list
            }
    }

    class Item {
        var caId = 0

        var carouselType = 0

        var picUrl = ""

        var expressionInfo = ""

        var contentInfo = ""
    }
}
