package com.garvorix.weight.view.wheel

import android.content.Context
import android.util.AttributeSet
import com.aigestudio.wheelpicker.WheelPicker
import java.util.Calendar

/**
 * Wheel of years, from 1900 to 2100; starts on the current year.
 */
class WheelYearPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelPicker(context, attrs) {

    private val years = (1900..2100).toList()

    init {
        setData(years)
        setSelectedYear(Calendar.getInstance().get(Calendar.YEAR))
    }

    fun setSelectedYear(year: Int) {
        setSelectedItemPosition(years.indexOf(year.coerceIn(years.first(), years.last())))
    }

    val currentYear: Int
        get() = years[currentItemPosition]
}
