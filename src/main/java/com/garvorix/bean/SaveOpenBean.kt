/*
 * Response that carries optional open-session details in pd: user, network, time, location, device
 * and token values, all of them strings except userId.
 */
package com.garvorix.bean

class SaveOpenBean:BaseBean() {
    /**
     * Stays null until an Info is assigned.
     */
    var pd: Info? = null

    class Info {
        var userId:Long = 0L
        var ipAdd :String = ""
        var timeSign :String = ""
        var openId :String = ""
        var ip :String = ""
        var timestamp :String = ""
        var timeZoneOffset :String = ""
        var cityId :String = ""
        var deviceQR :String = ""
        var phoneGps :String = ""
        var phoneType :String = ""
        var token :String = ""
        var phoneInfo :String = ""
    }

}
