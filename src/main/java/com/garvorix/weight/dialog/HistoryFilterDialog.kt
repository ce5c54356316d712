/*
 * Shows a bottom sheet where the user picks a sort direction and an optional date range, then
 * reports both through onApply. bindContent makes the dialog non-cancelable and wires three setup
 * steps. sortAsc starts from isASCOrder and changes only in the radio listener. selectedRange is
 * set by the date selector callback and cleared by tapping detailText. The apply button sends the
 * pair and dismisses, while the cancel button dismisses without calling onApply.
 */
package com.garvorix.weight.dialog

import com.garvorix.utils.ClickUtils.clickDebounced
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ft.sdk.FTAutoTrack
import com.garvorix.R
import com.garvorix.bean.CalendarDate
import com.garvorix.databinding.DialogBottomHistoryFilterBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.TimeFormatUtils

@SuppressLint("UseCompatLoadingForDrawables")
class HistoryFilterDialog(
    activity: AppCompatActivity,
    private val isASCOrder: Boolean,
    val onApply: (Pair<Boolean, Pair<CalendarDate, CalendarDate>?>) -> Unit
) : BaseBottomSheetDialog<DialogBottomHistoryFilterBinding>(activity, R.layout.dialog_bottom_history_filter) {

    /**
     * Loaded once on first use, with bounds set to the minimum size, because setCompoundDrawables
     * draws with the drawable's own bounds and would show nothing without them.
     */
    private val checkDrawable: Drawable by lazy {
        context.resources.getDrawable(R.drawable.ic_radio_button_check).apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    private val uncheckDrawable: Drawable by lazy {
        context.resources.getDrawable(R.drawable.ic_radio_button_uncheck).apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    /**
     * Pending sort choice that the apply button reads; true means the oldest-first radio is
     * selected.
     */
    private var sortAsc = isASCOrder
    /**
     * Null means no date filter; it is assigned only when both dates of a selection are present.
     */
    private var selectedRange: Pair<CalendarDate, CalendarDate>? = null

    override fun bindContent(dataBinding: DialogBottomHistoryFilterBinding) {
        // The dialog can only close through the cancel or apply buttons, not by a back press or an
        // outside tap.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        bindTexts(dataBinding)
        setupRadioButtons(dataBinding)
        setupDateSelector(dataBinding)
    }

    /**
     * 文本绑定（国际化）
     */
    private fun bindTexts(b: DialogBottomHistoryFilterBinding) = with(b) {
        summaryText.setText(LanguageManager.getString("history_filter_popup_title"))
        titleText.setText(LanguageManager.getString("history_filter_popup_sort"))
        firstRadio.setText(LanguageManager.getString("history_filter_popup_latest"))
        secondRadio.setText(LanguageManager.getString("history_filter_popup_oldest"))
        confirmText.setText(LanguageManager.getString("history_filter_popup_date"))
        hintText.setText(LanguageManager.getString("history_filter_popup_date_placeholder"))
        startTimeText.setText(LanguageManager.getString("history_filter_popup_cancel"))
        endTimeText.setText(LanguageManager.getString("history_filter_popup_apply"))
    }

    /**
     * 设置排序单选框
     */
    private fun setupRadioButtons(b: DialogBottomHistoryFilterBinding) = with(b) {
        // The initial check runs before the listener is attached, so it does not fire the
        // listener; sortAsc already equals isASCOrder at this point.
        if (isASCOrder) {
            radioGroup.check(R.id.rbOldest)
            firstRadio.setCompoundDrawables(null, null, uncheckDrawable, null)
            secondRadio.setCompoundDrawables(null, null, checkDrawable, null)
        } else {
            radioGroup.check(R.id.rbLatest)
            firstRadio.setCompoundDrawables(null, null, checkDrawable, null)
            secondRadio.setCompoundDrawables(null, null, uncheckDrawable, null)
        }

        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            FTAutoTrack.trackRadioGroup(group, checkedId)
            // Any checked id other than rbLatest is treated as ascending.
            when (checkedId) {
                R.id.rbLatest -> {
                    sortAsc = false
                    firstRadio.setCompoundDrawables(null, null, checkDrawable, null)
                    secondRadio.setCompoundDrawables(null, null, uncheckDrawable, null)
                }

                else -> {
                    sortAsc = true
                    firstRadio.setCompoundDrawables(null, null, uncheckDrawable, null)
                    secondRadio.setCompoundDrawables(null, null, checkDrawable, null)
                }
            }
        }
    }

    /**
     * 设置日期区间选择
     */
    private fun setupDateSelector(b: DialogBottomHistoryFilterBinding) = with(b) {
        // Tapping topFrame collapses the date selector and restores the idle backgrounds.
        topFrame.clickDebounced {
            dateTimeSelectView.hide()
            topFrame.visibility = View.GONE
            bottomFrame.setBackgroundColor(context.resources.getColor(R.color.white))
            rightLayout.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black200)
        }

        // Opens the selector and applies highlighted backgrounds; show receives true while no
        // range has been picked yet.
        bottomFrame.clickDebounced {
            dateTimeSelectView.show(selectedRange == null)
            topFrame.visibility = View.VISIBLE
            bottomFrame.setBackgroundResource(R.drawable.bg_solid_white_r8_s5_primary100)
            rightLayout.setBackgroundResource(R.drawable.bg_solid_white_r8_s_primary1)
        }

        // If either date is null, the previous text and range stay as they were.
        dateTimeSelectView.onSelect = {
            val startTime = it.first.date
            val endTime = it.second.date

            if (startTime != null && endTime != null) {
                val startStr = TimeFormatUtils.formatDateWithSuffix(startTime)
                val endStr = TimeFormatUtils.formatDateWithSuffix(endTime)
                detailText.text = "$startStr - $endStr"
                detailText.visibility = View.VISIBLE
                selectedRange = it
            }
        }

        // Closing the selector goes through topFrame's click handler, so both ways of collapsing
        // share one path.
        dateTimeSelectView.onDismiss = {
            topFrame.performClick()
        }

        // Tapping the shown range clears it, so a later apply sends null for the range.
        detailText.clickDebounced {
            detailText.visibility = View.GONE
            detailText.text = ""
            selectedRange = null
        }

        // For example, choosing latest with no range calls onApply(false to null).
        endTimeText.clickDebounced {
            onApply(sortAsc to selectedRange)
            dismiss()
        }

        startTimeText.clickDebounced { dismiss() }
    }
}
