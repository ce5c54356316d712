/*
 * Holds rating categories whose rating ids arrive as comma-separated text and are parsed into
 * integers on demand.
 */
package com.garvorix.bean

class TripEndRateBean : BaseBean() {
    class Category(){
        var caId:Int = 0
        var cityId:Int = 0
        // 评级id，逗号分隔  示例：2,4,6
        var fractionType:String = ""
        var typeName:String = ""

        var isSelect = false

        /**
         * Stays null until initFractionTypeList runs.
         */
        var fractionTypeList: ArrayList<Int>? = null

        /**
         * Rebuilds the list on each call and drops non-numeric pieces, so "2,,x,6" yields [2, 6]
         * and an empty string yields an empty list.
         */
        fun initFractionTypeList(){
            fractionTypeList = ArrayList()
            val list = fractionType.split(",")
            for (s in list) {
                val i = s.toIntOrNull()
                if(i!= null) { fractionTypeList?.add(i) }
            }
        }

    }

    var categories:ArrayList<Category>? = null
}
