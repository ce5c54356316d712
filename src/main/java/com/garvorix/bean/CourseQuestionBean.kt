package com.garvorix.bean

import java.io.Serializable

/**
 * 答题界面数据实体类
 */
data class CourseQuestionBean(
    var type: Int,
    var title: String, // 题目
    var imageUrl: String? = "", // 题目图片url
    var rightAnswer: Int,
    var userAnswer: Int,
    var correctHint: String = "",
    var wrongHint: String = "",
    var status: Int = -1,
    var previewTime: Int = 5,
    var options: ArrayList<String> = arrayListOf(),
) : Serializable
