package com.garvorix.weight

import android.text.InputFilter
import android.text.SpannableStringBuilder
import org.robolectric.RuntimeEnvironment
import com.garvorix.weight.view.CodeInputFilter
import com.garvorix.weight.view.PasswordView
import com.garvorix.weight.view.wheel.WheelDatePicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WeightViewsTest {

    private val context: android.content.Context = RuntimeEnvironment.getApplication()

    @Test
    fun passwordViewReportsChangesAFullCodeAndAClear() {
        val view = PasswordView(context)
        view.filters = arrayOf(InputFilter.LengthFilter(4))
        val events = ArrayList<String>()
        view.setPasswordListener(object : PasswordView.PasswordListener {
            override fun onPasswordChanged(changeText: String?) { events.add("changed:$changeText") }
            override fun onPasswordComplete(password: String?, isComplete: Boolean) { events.add("complete:$password") }
            override fun onPasswordCleared() { events.add("cleared") }
        })
        view.setText("12345")
        assertEquals("1234", view.password)
        view.clearPassword()
        assertEquals(listOf("changed:1234", "complete:1234", "changed:", "cleared"), events)
    }

    @Test
    fun redeemCodesKeepLettersAndDigitsInUpperCase() {
        val text = SpannableStringBuilder()
        text.filters = arrayOf(CodeInputFilter())
        text.append("ab-1 c")
        assertEquals("AB1C", text.toString())
    }

    @Test
    fun datePickerKeepsTheDayInsideTheMonth() {
        val picker = WheelDatePicker(context)
        picker.setSelectedYear(2024)
        picker.setSelectedMonth(1)
        picker.setSelectedDay(31)
        picker.setSelectedMonth(2)
        val calendar = Calendar.getInstance()
        calendar.time = picker.currentDate
        assertEquals(2024, calendar.get(Calendar.YEAR))
        assertEquals(Calendar.FEBRUARY, calendar.get(Calendar.MONTH))
        assertEquals(29, calendar.get(Calendar.DAY_OF_MONTH))
    }
}
