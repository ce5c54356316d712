package com.garvorix.bean

//停车的提示相关数据，聚合
class ParkingWarningBean {
    //是否显示警告弹窗
    var showWarning: Boolean = false
    //一个城市限制用户投诉数
    var cityMaxNum: Int = 0
    //用户的投诉数
    var userNum:Int = 0
}
