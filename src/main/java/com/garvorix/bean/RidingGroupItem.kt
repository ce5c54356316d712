/*
 * Mutable state of one entry in a riding group list.
 */
package com.garvorix.bean

class RidingGroupItem {
    var isSelect = false
    var isLocked = false
    var isRunning = false
    var qrCode = "" //如果为空，则是添加空格，其它情况，有二维码
    var startTime: String = ""
    var startLocalTime: Long = 0
    var deviceType: DeviceType = DeviceType.SCOOTER

    /**
     * True only for an empty qrCode; a whitespace-only code still counts as a real item.
     */
    fun isAddItem(): Boolean {
        return qrCode.length == 0
    }
}
