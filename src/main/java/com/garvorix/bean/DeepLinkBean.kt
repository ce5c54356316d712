/*
 * Extends BaseBean with a nullable DeepLink record whose fields default to zero or empty strings.
 */
package com.garvorix.bean

class DeepLinkBean :BaseBean(){
    var pd : DeepLink? = null

    class DeepLink{
        var deId = 0
        var userId = 0
        var deepName = ""
        var deviceIMEI = ""
        var addTime = ""
        var ip = ""
        var timeZoneOffset = ""
        var clentId = ""
    }

}
