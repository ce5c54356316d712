/*
 * List of parking zone entries, each with id, title, content and image.
 */
package com.garvorix.bean

import java.io.Serializable

class ParkingZoneDetailBean : BaseBean(), Serializable {
    var result: ArrayList<Result> = ArrayList()

    class Result : Serializable {
        //停车区id
        var zoneId: Int = 1

        //停车区标题
        var title: String = ""

        //停车区内容
        var content: String = ""

        //停车区url
        var imageUrl: String = ""
            get() {
                // Each read appends "?w=800" to the stored url, so "a.png" reads as "a.png?w=800"
                // while the stored value stays unchanged.
                return if (null == field) "" else field + "?w=800"
            }
    }

}
