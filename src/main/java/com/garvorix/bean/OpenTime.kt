/*
 * Opening window in hours; isAllDay needs 0 to 24 without crossing midnight.
 */
package com.garvorix.bean

import com.garvorix.utils.TimeFormatUtils

/*
 * 开门时间
 */
class OpenTime {
    var startDate = ""
    var startWeekDay = 0
    var startHour = 0
    var startTime = ""
    var endDate = ""
    var endWeekDay = 0
    var endHour = 0
    var endTime = ""
    var isNextDay = false
    val isAllDay: Boolean
        get() = !isNextDay && startHour == 0 && endHour == 24
    val isNowInTime: Boolean
        get() {
            val todayHour = TimeFormatUtils.instance.getCurrentHour()
            // Both bounds are inclusive, so with startHour 8 and endHour 20, hour 20 still counts;
            // isNextDay is ignored here.
            return todayHour in startHour..endHour
        }
}
