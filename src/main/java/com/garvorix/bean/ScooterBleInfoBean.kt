/*
 * Holds a scooter's Bluetooth details, and isOffLine derives offline status from the useBle string
 * alone.
 */
package com.garvorix.bean

class ScooterBleInfoBean : BaseBean() {
    var useId: Int = 0

    var deviceType = ""

    var mac = ""

    var useBle = ""

    // 1 离线
    fun isOffLine(): Boolean {
        return useBle == "1"
    }
}
