/*
 * Shows a bottom sheet with a curved wheel date picker preset to defaultDate or to today, and
 * hands the chosen date to onSelect only when Confirm is tapped. bindContent styles the picker,
 * seeds it from a Calendar, and keeps selectedDate updated through the picker's listener. Cancel
 * only dismisses the sheet and never calls onSelect.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DatePickerDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.DisplayUtils
import java.util.Calendar
import java.util.Date
import com.garvorix.utils.ClickUtils.bindClick

class BottomDatePickerDialog(
    activity: AppCompatActivity,
    val defaultDate: Date?,
    val onSelect: (Date) -> Unit,
) : BaseBottomSheetDialog<DatePickerDialogBinding>(activity, R.layout.dialog_bottom_date_picker) {

    /**
     * Holds defaultDate, or today, until the picker reports a change, so confirming without
     * scrolling returns the preselected date.
     */
    private var selectedDate = defaultDate ?: Date()

    override fun bindContent(dataBinding: DatePickerDialogBinding) {
        // The sheet can't be dismissed by touching outside it or by pressing back, so it closes
        // only through Cancel or Confirm.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        dataBinding.apply {
            //button labels..
            tvConfirm.text = LanguageManager.getLanguageString("popup_confirm_button")
            tvCancel.text = LanguageManager.getLanguageString("popup_cancel_button")


            //config date picker view...
            datePicker.isCurved = true
            datePicker.setItemSpace(DisplayUtils.dpToPx(12f))
            datePicker.setItemTextColor(context.resources.getColor(R.color.black500))
            datePicker.setSelectedItemTextColor(context.resources.getColor(R.color.black900))
            datePicker.setItemTextSize(DisplayUtils.spToPx(20f))
            datePicker.visibleItemCount = 9

            val calendar = Calendar.getInstance()
            defaultDate?.let { calendar.time = it }

            //preselect the default date, or today
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Calendar months are zero-based, so a date in March reads 2 here and is passed to the
            // picker as 3.
            val month = calendar.get(Calendar.MONTH) + 1
            val year = calendar.get(Calendar.YEAR)

            datePicker.setSelectedYear(year)
            datePicker.setSelectedMonth(month)
            datePicker.setSelectedDay(day)

            // Each selection the picker reports overwrites selectedDate, which Confirm reads
            // later.
            datePicker.setOnDateSelectedListener { picker, date ->
                selectedDate = date
            }

            tvCancel.bindClick {
                dismiss()
            }
            // onSelect runs before dismiss and receives either the last date the picker reported
            // or the preset one.
            tvConfirm.bindClick {
                //call back
                onSelect(selectedDate)
                dismiss()
            }
        }
    }
}
