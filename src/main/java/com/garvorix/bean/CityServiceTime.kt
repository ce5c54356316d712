/*
 * Models one service period as a weekday with a start hour and an end hour. Periods sort by
 * weekday and then by start hour. The class checks whether one period contains another, overlaps
 * it, or links to the next day's period across midnight. The "now" checks read the current weekday
 * and hour from TimeFormatUtils, so weekdays run from 1 to 7.
 */
package com.garvorix.bean

import com.garvorix.utils.TimeFormatUtils

data class CityServiceTime(
    var weekDay: Int,
    var startHour: Int,
    var endHour: Int,
) : Comparable<CityServiceTime> {
    var isLinkNext = false
    var endWeekDay: Int = -1
    var nowShow: Boolean = false

    /**
     * Ignores isLinkNext, endWeekDay and nowShow. This matches the generated hashCode, which uses
     * the same three constructor values.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other is CityServiceTime) {
            return this.weekDay == other.weekDay && this.startHour == other.startHour && this.endHour == other.endHour
        }
        return false
    }

    /**
     * On the same weekday, a start of 8 against 10 gives -2, so the first sorts earlier. Different
     * weekdays compare by weekday alone.
     */
    override fun compareTo(other: CityServiceTime): Int {
        return if (weekDay == other.weekDay) {
            startHour - other.startHour
        } else {
            weekDay - other.weekDay
        }
    }

    val isNowInTime: Boolean
        get() {
            val sdf = TimeFormatUtils.instance
            val currentHour = sdf.getCurrentHour()
            // Both ends are inclusive, so hour 22 still counts for the span 8 to 22.
            return isToday && currentHour <= this.endHour && this.startHour <= currentHour
        }

    fun isInTime(other: CityServiceTime): Boolean {
        // True when other lies wholly inside this span on the same weekday.
        return this.weekDay == other.weekDay && this.startHour <= other.startHour && other.endHour <= this.endHour
    }

    // 判断本时间段是否与后一天的时间段跨午夜相连
    fun isLinkNextTime(other: CityServiceTime): Boolean {
        // A difference of -6 covers Sunday (7) followed by Monday (1).
        val isLinkDay = (other.weekDay - this.weekDay) in listOf(1, -6) // 相邻两天, 包括周日与周一
        if (!isLinkDay) return false
        if (this.startHour == other.startHour && this.endHour == other.endHour) return false
        if (other.isLinkNext) return false
        if (other.startHour == 0 && other.endHour == 24) return false
        // Monday 18 to 24 links to Tuesday 0 to 3. Tuesday 0 to 6 does not, because its end is
        // past 5.
        return this.endHour == 24 && other.startHour == 0 && other.endHour <= 5
    }

    fun isLinkTime(other: CityServiceTime): Boolean {
        // Only other's start must fall inside this span, with both ends inclusive. Other's end is
        // not checked.
        return this.weekDay == other.weekDay && (this.startHour <= other.startHour && other.startHour <= this.endHour)
    }

    // 星期日 (0) 按 7 计算
    private val isToday get() = TimeFormatUtils.instance.getDayOfWeek().let { (if (it == 0) 7 else it) == this.weekDay }

    /**
     * Compares hours and the link flag but ignores the weekday.
     */
    fun isSameTime(other: CityServiceTime) = this.startHour == other.startHour && this.endHour == other.endHour && this.isLinkNext == other.isLinkNext
}
