/*
 * One guide quiz row tracking its text, its role, the user's pick and whether it is complete.
 */
package com.garvorix.bean

class GuideQABean {
    var title: String = ""
    var answer: Int = 1//1表示题目,2表示答案
    var userAnswer: Int = -1//0红灯,1绿灯,-1初始状态
    var selectComplete = false//是否完成
}
