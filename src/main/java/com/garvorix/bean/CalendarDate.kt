/*
 * One calendar cell with its date and range-selection flags.
 */
package com.garvorix.bean

import java.util.Date

class CalendarDate {
    var day = -1
    var month = 0
    var year = 0
    var date: Date? = null
    var isStart = false
    var isEnd = false
    var isSelect = false
}
