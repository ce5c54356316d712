package com.garvorix.bean

class HelMetBean : BaseBean() {
    var fileUrl: String = ""

    /**
     * Result of the helmet photo check for the uploaded fileUrl.
     */
    var isHelmeted: Int = 0 //安全帽拍照状态： 0: 未识别 1：识别待戴成功 2：识别待戴失败
}
