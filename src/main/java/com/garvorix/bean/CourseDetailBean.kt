/*
 * Holds course content as a nullable list of results, where each result carries preview pages and
 * quiz questions, and each question has its options. Every nested class is Serializable, so the
 * whole bean can be serialized with its lists. Every image URL getter appends a width query to
 * non-empty values.
 */
package com.garvorix.bean

import java.io.Serializable
import java.util.ArrayList

class CourseDetailBean : BaseBean(), Serializable {

    var result:ArrayList<Result>?=null
    var cityId:String = ""
    var id:Int = 0

    class Result : Serializable {
        var previews:ArrayList<Preview>?=null
        var questions:ArrayList<Question>?=null
        var version:Int = 0
        var preview_time:Int=20
    }

    class Preview : Serializable {
        var content :String = ""
        var imageUrl:String=""
            get() { return if (field.isNullOrEmpty()) "" else "$field?w=800" }
        var title:String = ""
    }

    class Question : Serializable {
        var correct_hint :String = ""
        var imageUrl:String = ""
            get() { return if (field.isNullOrEmpty()) "" else "$field?w=800"}
        var options:ArrayList<Option>?=null
        var title:String = ""
        var wrong_hint:String = ""

        var isMultiple:Boolean = false
        var isMultiple_text:Boolean = false
        var waiting_time:Int = 3 // 秒 回答事后等待的时长 默认3秒
        var isTrue:Boolean = false // 是否干过正确或错误答案 -- 错误后不用再次赋值

        fun convertData() {
            if(correct_hint == null) {
                correct_hint = ""
            }
            if(title == null) {
                title = ""
            }
            if(wrong_hint == null) {
                wrong_hint = ""
            }
            if(imageUrl == null) {
                imageUrl = ""
            }
        }

        class Option : Serializable {
            var correct:Boolean = false
            var imageUrl:String = ""
                get() { return if (field.isNullOrEmpty()) "" else "$field?w=800" }
            var title:String = ""
        }
    }
}
