package com.garvorix.bean

class DeviceOutBean : BaseBean() {
    /**
     * 是否在服务区内 （0：不在 1：在）
     */
    var inCity  = 0
    /**
     * 是否距离较远（有两种情况 1.在服务区外 2.还车列表距离较远）
     */
    var outCityNoRide = 0
}
