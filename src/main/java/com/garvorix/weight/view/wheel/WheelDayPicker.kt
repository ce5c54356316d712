package com.garvorix.weight.view.wheel

import android.content.Context
import android.util.AttributeSet
import com.aigestudio.wheelpicker.WheelPicker
import java.util.Calendar

/**
 * Wheel of the days of one month; the month's length follows setYearAndMonth.
 */
class WheelDayPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelPicker(context, attrs) {

    private var year = Calendar.getInstance().get(Calendar.YEAR)
    private var month = Calendar.getInstance().get(Calendar.MONTH) + 1

    init {
        updateDays()
        setSelectedDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
    }

    fun setYearAndMonth(year: Int, month: Int) {
        val day = currentDay
        this.year = year
        this.month = month
        updateDays()
        setSelectedDay(day)
    }

    private fun updateDays() {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        setData((1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)).toList())
    }

    fun setSelectedDay(day: Int) {
        setSelectedItemPosition(day.coerceIn(1, data.size) - 1)
    }

    val currentDay: Int
        get() = currentItemPosition + 1
}
