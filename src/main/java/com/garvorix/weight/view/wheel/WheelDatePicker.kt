package com.garvorix.weight.view.wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.aigestudio.wheelpicker.WheelPicker
import java.util.Calendar
import java.util.Date

/**
 * Year, month and day wheels side by side; reports the date whenever one of them is turned.
 */
class WheelDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnDateSelectedListener {
        fun onDateSelected(picker: WheelDatePicker, date: Date)
    }

    private val yearPicker = WheelYearPicker(context)
    private val monthPicker = WheelMonthPicker(context)
    private val dayPicker = WheelDayPicker(context)
    private var listener: OnDateSelectedListener? = null

    var isCurved = false
    var visibleItemCount = 7
    private var spacing = 0
    private var textColor = 0
    private var selectedTextColor = 0
    private var textSize = 0

    init {
        orientation = HORIZONTAL
        val params = { LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f) }
        addView(yearPicker, params())
        addView(monthPicker, params())
        addView(dayPicker, params())
        val onSelected = WheelPicker.OnItemSelectedListener { picker, _, _ ->
            if (picker !== dayPicker) {
                dayPicker.setYearAndMonth(yearPicker.currentYear, monthPicker.currentMonth)
            }
            listener?.onDateSelected(this, currentDate)
        }
        yearPicker.setOnItemSelectedListener(onSelected)
        monthPicker.setOnItemSelectedListener(onSelected)
        dayPicker.setOnItemSelectedListener(onSelected)
    }

    fun setItemSpace(space: Int) {
        spacing = space
    }

    fun setItemTextColor(color: Int) {
        textColor = color
    }

    fun setSelectedItemTextColor(color: Int) {
        selectedTextColor = color
    }

    fun setItemTextSize(size: Int) {
        textSize = size
    }

    fun setSelectedYear(year: Int) {
        yearPicker.setSelectedYear(year)
        dayPicker.setYearAndMonth(yearPicker.currentYear, monthPicker.currentMonth)
    }

    /** month runs 1 to 12. */
    fun setSelectedMonth(month: Int) {
        monthPicker.setSelectedMonth(month)
        dayPicker.setYearAndMonth(yearPicker.currentYear, monthPicker.currentMonth)
    }

    fun setSelectedDay(day: Int) {
        dayPicker.setSelectedDay(day)
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.listener = listener
    }

    val currentDate: Date
        get() {
            val calendar = Calendar.getInstance()
            calendar.clear()
            calendar.set(yearPicker.currentYear, monthPicker.currentMonth - 1, dayPicker.currentDay)
            return calendar.time
        }
}
