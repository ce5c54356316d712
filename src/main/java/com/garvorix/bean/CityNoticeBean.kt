/*
 * Carries a city's notices, each with ids, a type, a link, texts, a time and status flags.
 */
package com.garvorix.bean

class CityNoticeBean: BaseBean() {
    var notices: List<NoticesBean>? = null

    class NoticesBean {
        var noId: Int = 0
        var fbId: Int = 0
        var userId: Int = 0
        var cityId: Int = 0
        var nType: Int = 0
        var activeUrl: String = ""
        var nTitle: String = ""
        var msgInfo: String = ""
        var nTime = ""
        var closeMessage: Int = 0
        /**
         * A closeMessage of 0 means a permanent close. Any other value does not.
         */
        val permanentClose: Boolean get() = closeMessage == 0
        var nStatus: Int = 0
    }
}
