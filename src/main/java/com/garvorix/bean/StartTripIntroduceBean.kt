/*
 * Holds an optional list of intro entries, where both classes are Serializable and every Result
 * field may be null.
 */
package com.garvorix.bean

import java.io.Serializable

class StartTripIntroduceBean : BaseBean(), Serializable{

    var result: ArrayList<Result>? = null

    class Result :Serializable{

        var themeId:String? =null
        var title:String? =null
        var content:String? =null
        var imageUrl:String? =null

    }

}
