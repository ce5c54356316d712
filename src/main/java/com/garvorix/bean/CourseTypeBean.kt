/*
 * Serializable course list for one city, with per-course title, description, id and image.
 */
package com.garvorix.bean

import java.io.Serializable

class CourseTypeBean : Serializable {


    var cityId: String = ""
    var timeMillis: Long = 0
    var result: ArrayList<Result>? = null

    class Result : Serializable {
        var description: String? = null
        var courseId :Int= 0
        var imageUrl: String? = null
            get() {
                // Null reads as empty; otherwise "?w=800" is appended, e.g. "a.png" becomes
                // "a.png?w=800".
                return if (field == null)
                    ""
                else
                    "$field?w=800"
            }

        var title: String? = null

    }
}
