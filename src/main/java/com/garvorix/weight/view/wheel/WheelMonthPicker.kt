package com.garvorix.weight.view.wheel

import android.content.Context
import android.util.AttributeSet
import com.aigestudio.wheelpicker.WheelPicker
import java.util.Calendar

/**
 * Wheel of the months 1 to 12; starts on the current month.
 */
class WheelMonthPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelPicker(context, attrs) {

    init {
        setData((1..12).toList())
        setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1)
    }

    fun setSelectedMonth(month: Int) {
        setSelectedItemPosition(month.coerceIn(1, 12) - 1)
    }

    val currentMonth: Int
        get() = currentItemPosition + 1
}
