/*
 * Serializable response listing titled items, each flagged true or false and defaulting to true.
 */
package com.garvorix.bean

import java.io.Serializable

class IntroSchoolDetailBean : BaseBean(), Serializable {
    var result: ArrayList<Result>? = null

    class Result : Serializable {
        var title: String? = null
        var isTrue = true
    }
}
