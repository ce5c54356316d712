/*
 * Tracks helmet state for a trip; the setters stop isUsingHelmet and isHelmetMiss from both being
 * true, because setting either to true clears the other, while setting one to false changes
 * nothing else.
 */
package com.garvorix.bean

class TripHelmetStatus {
    //是否结束初始化配置
    var initHelmetComplete = false
    //是否有执行中订单
    var hasRidingTrip = false
    //执行中订单是否使用头盔
    var ridingTripUseHelmet = false
        set(value) {
            // Goes through isUsingHelmet's setter, which already clears isHelmetMiss.
            if(value){
                isUsingHelmet = true
                isHelmetMiss = false
            }
            field = value
        }

    //是否使用头盔
    var isUsingHelmet = false
        set(value) {
            if(value){
                isHelmetMiss = false
            }
            field = value
        }

    //是否头盔缺失
    var isHelmetMiss = false
        set(value) {
            if(value){ isUsingHelmet =false }
            field = value
        }

    var qrCode: String = ""
}
