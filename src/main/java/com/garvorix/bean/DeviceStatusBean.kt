package com.garvorix.bean

class DeviceStatusBean : BaseBean() {
    /**
     * 是否骑行 ：0 不是（检测成功）1 是
     */
    var isOk  = 0
}
