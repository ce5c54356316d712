/*
 * Whether the city is open now, defaulting to open, with a message.
 */
package com.garvorix.bean

class NowCityOpenTIme {
    var isOpen = true
    var timeMessage = ""
}
