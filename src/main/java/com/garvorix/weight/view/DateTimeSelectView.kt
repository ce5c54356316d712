package com.garvorix.weight.view

import com.garvorix.utils.ClickUtils.clickDebounced
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.aigestudio.wheelpicker.WheelPicker
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.bean.CalendarDate
import com.garvorix.databinding.DialogDateTimeSelectItemBinding
import com.garvorix.databinding.ViewDateTimeSelectBinding
import com.garvorix.utils.DisplayUtils
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.utils.ViewUtils
import kotlinx.coroutines.Job
import java.util.Calendar

/**
 * A month-grid range picker. The first tap on a day sets the start, and the second tap sets the
 * end, swapping the two if the second day is earlier. Once both ends exist, onSelect receives the
 * pair and the view hides itself. Tapping the title swaps the grid for year and month wheels, and
 * the arrow images step one month at a time within yearList's bounds.
 */
class DateTimeSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewUtils {
    /**
     * Range ends are kept across month changes. refreshDays rebuilds dateList with new objects and
     * marks cells by comparing year, month and day, so these references survive each rebuild.
     */
    private var startDate: CalendarDate? = null
    private var endDate: CalendarDate? = null
    /**
     * Position of currentYear in yearList's key list and in the year wheel. The arrow handlers
     * change it together with currentYear so their bounds checks stay consistent.
     */
    private var yearIndex = 0
    /**
     * Position in the month wheel. It equals the 0-based currentMonth because monthList's keys are
     * months 1 to 12.
     */
    private var monthIndex = 0
    private val adapter: BaseBinderAdapter by lazy { BaseBinderAdapter() }
    private val itemBinder by lazy { DayBinder() }
    /**
     * Cells of the shown month, leading blank cells included. Adapter click positions index
     * straight into this list, so it must hold exactly what the adapter shows.
     */
    val dateList = arrayListOf<CalendarDate>()
    /**
     * Captured when the view is created and not refreshed afterwards; show(true) reads its year
     * and month again.
     */
    val calendar = Calendar.getInstance()
    var currentYear = calendar.get(Calendar.YEAR)
    /**
     * 0-based like Calendar.MONTH (0 = January, 11 = December); together with currentYear it
     * drives the arrows and the title.
     */
    var currentMonth = calendar.get(Calendar.MONTH)

    private val yearList by lazy { createYearList() }
    private val monthList by lazy { createMonthList() }
    /**
     * Only cancelled here in hide; this class never assigns it.
     */
    var delayJob: Job? = null

    /**
     * Receives the start first, since onDateClick orders the ends so that the start time is not
     * after the end time.
     */
    var onSelect: (Pair<CalendarDate, CalendarDate>) -> Unit = {}
    var onDismiss: () -> Unit = {}

    // Month number (1-12) to display name; remembers the picker index of the current month
    private fun createMonthList(): HashMap<Int, String> = hashMapOf<Int, String>().apply {
        // Example: in March currentMonth is 2, so iteration 2 stores key 3 and sets monthIndex to
        // 2.
        repeat(12) {
            put(it + 1, TimeFormatUtils.getMonthName(it + 1))
            if (it == currentMonth) monthIndex = it
        }
    }

    // Years 2020-2030; remembers the picker index of the current year
    private fun createYearList(): HashMap<Int, String> = hashMapOf<Int, String>().apply {
        // Example: in 2025 iteration 5 sets yearIndex to 5; a current year outside 2020-2030
        // leaves yearIndex unchanged.
        repeat(11) {
            put(2020 + it, "${2020 + it} Year")
            if (2020 + it == currentYear) yearIndex = it
        }
    }

    /**
     * With reset true, the chosen range is cleared and the view returns to the month of calendar.
     * With reset false, it reopens on the last viewed month with its range marks. In both cases
     * the grid is rebuilt before the view becomes visible.
     */
    fun show(reset: Boolean) {
        if (reset) {
            startDate = null
            endDate = null
            currentYear = calendar.get(Calendar.YEAR)
            currentMonth = calendar.get(Calendar.MONTH)
            // Gives -1 if the year is not a key of yearList.
            yearIndex = yearList.keys.indexOf(currentYear)
            monthIndex = currentMonth
        }

        refreshDays(currentYear, currentMonth)
        visibility = VISIBLE
    }

    /**
     * The visibility guard means onDismiss fires once per showing, even though onDateClick and
     * outside callers may both call hide.
     */
    fun hide() {
        if (visibility == VISIBLE) {
            visibility = INVISIBLE
            delayJob?.cancel()
            onDismiss.invoke()
        }
    }

    /**
     * Property initializers and init blocks run in textual order, so binding is inflated before
     * init calls setupViews.
     */
    private val binding: ViewDateTimeSelectBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_date_time_select,
        this,
        true
    )

    init {
        setupViews()
    }

    private fun setupViews() {
        adapter.addItemBinder(CalendarDate::class.java, itemBinder, null)
        binding.optionList.adapter = adapter
        // Seven columns, one per weekday, matching the blank cells that refreshDays adds before
        // day 1.
        binding.optionList.layoutManager = GridLayoutManager(context, 7)

        adapter.setOnItemClickListener { baseAdapter, view, i ->
            onDateClick(baseAdapter, view, i)

        }

        binding.confirmImage.clickDebounced {
            // Stops at December of the last listed year, e.g. month 11 with yearIndex 10 (2030).
            if (currentMonth == 11 && yearIndex >= yearList.size - 1) return@clickDebounced
            currentMonth += 1
            // Rolls over from December to January of the next year, e.g. December 2024 to January
            // 2025, with yearIndex increased by one.
            if (currentMonth == 12) {
                currentMonth = 0
                currentYear++
                yearIndex++
            }
            monthIndex = currentMonth
            refreshDays(currentYear, currentMonth)
        }

        binding.backImage.clickDebounced {
            // Stops at January of the first listed year.
            if (currentMonth == 0 && yearIndex <= 0) return@clickDebounced
            currentMonth -= 1
            // Rolls back from January to December of the previous year.
            if (currentMonth == -1) {
                currentMonth = 11
                currentYear--
                yearIndex--
            }
            monthIndex = currentMonth
            refreshDays(currentYear, currentMonth)
        }

        // Toggles between the day grid and the year/month pickers
        binding.titleText.clickDebounced {
            if (binding.timeLayout.visibility == VISIBLE) {
                binding.yearLayout.setVisibility(VISIBLE)
                binding.timeLayout.setVisibility(GONE)
                binding.titleText.setTextColor(context.resources.getColor(R.color.black900))
                binding.closeImage.setImageResource(R.drawable.ic_right_arrow_black)
                binding.closeImage.setRotation(0f)

                // Leaving the pickers rebuilds the grid for the wheel selection. monthList keys
                // are 1-based, so one is subtracted for Calendar's 0-based month.
                val year = yearList.keys.toList()[yearIndex]
                val month = monthList.keys.toList()[monthIndex]
                refreshDays(year, month - 1)
            } else {
                binding.yearLayout.setVisibility(INVISIBLE)
                binding.timeLayout.setVisibility(VISIBLE)
                binding.titleText.setTextColor(context.resources.getColor(R.color.colorPrimary))
                binding.closeImage.setImageResource(R.drawable.ic_right_arrow_primary)
                binding.closeImage.setRotation(90f)

                // Opening the pickers puts both wheels on the shown year and month.
                binding.rightPicker.setSelectedItemPosition(yearIndex)
                binding.leftPicker.setSelectedItemPosition(monthIndex)
            }
        }

        // rightPicker holds years and leftPicker holds months; a position in these lists is the
        // index onYearPicked and onMonthPicked look up in the key lists.
        binding.rightPicker.setData(yearList.values.toList())
        binding.leftPicker.setData(monthList.values.toList())
        // Picking only updates state and the title; the grid is rebuilt when the title is tapped
        // again.
        binding.leftPicker.setOnItemSelectedListener { picker, data, position ->
            onMonthPicked(picker, data, position)
        }
        binding.rightPicker.setOnItemSelectedListener { picker, data, position ->
            onYearPicked(picker, data, position)
        }

        refreshDays(currentYear, currentMonth)
    }

    private fun onDateClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Flags are cleared on the current list before the early return below, so a blank-cell tap
        // leaves them cleared until the next rebuild.
        dateList.forEach {
            it.isSelect = false
            it.isStart = false
            it.isEnd = false
        }
        val itemData = dateList[position]
        // Cells with a negative day are ignored without rebuilding the grid.
        if (itemData.day < 0) return
        // There are three states. With no start, the tapped day becomes the start. With only a
        // start, the tapped day becomes the end, ordered by time. With both set, a new range
        // begins at the tapped day.
        if (startDate == null) {
            startDate = itemData
        } else {
            if (endDate == null) {
                // A second tap before the start swaps the two ends of the range
                if (itemData.date!!.time <= startDate!!.date!!.time) {
                    endDate = startDate
                    startDate = itemData
                } else {
                    endDate = itemData
                }
            } else {
                endDate = null
                startDate = itemData
            }
        }

        refreshDays(currentYear, currentMonth)
        // Example: tapping the 5th and then the 12th completes the range on the second tap, so
        // onSelect gets (5th, 12th) and the view hides.
        if (startDate != null && endDate != null) {
            onSelect.invoke(Pair(startDate!!, endDate!!))
            hide()
        }

    }

    private fun onMonthPicked(picker: WheelPicker, data: Any?, position: Int) {
        // Example: position 2 reads key 3, so currentMonth becomes 2 (March).
        val monthNum = monthList.keys.toList()[position]
        monthIndex = position
        currentMonth = monthNum - 1
        updateTitle()
    }

    private fun onYearPicked(picker: WheelPicker, data: Any?, position: Int) {
        val year = yearList.keys.toList()[position]
        yearIndex = position
        currentYear = year
        updateTitle()
    }

    /**
     * month is 0-based. One CalendarDate is built per day, preceded by blank cells.
     */
    private fun refreshDays(year: Int, month: Int) {
        val calendar = Calendar.getInstance()
        // Day 1 keeps the date valid for every month, e.g. when the view is used on the 31st and
        // month is February.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        val start = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        // count is the month's length, 28 to 31.
        val count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val addData = arrayListOf<CalendarDate>()
        repeat(count) {
            calendar.set(Calendar.DAY_OF_MONTH, start + it)
            val realY = calendar.get(Calendar.YEAR)
            val realM = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val dayIndex = calendar.get(Calendar.DAY_OF_WEEK)
            // Empty cells before the first day so it lands in its weekday column
            if (it == 0) {
                repeat(dayIndex - 1) { addData.add(CalendarDate()) }
            }

            val dayDate = CalendarDate()
            dayDate.day = day
            dayDate.month = realM
            dayDate.year = realY
            dayDate.date = calendar.time

            // Compares with the requested year and month; these equal realY and realM because the
            // calendar was set to that month.
            if (startDate != null && startDate!!.year == year && startDate!!.month == month && startDate!!.day == dayDate.day) {
                dayDate.isSelect = true
                dayDate.isStart = true
            }
            if (endDate != null && endDate!!.year == year && endDate!!.month == month && endDate!!.day == dayDate.day) {
                dayDate.isSelect = true
                dayDate.isEnd = true
            }

            val startT = startDate?.date
            val endT = endDate?.date
            if (startT != null && endT != null) {
                // Inclusive on both ends, so every day in between is selected without a start or
                // end flag.
                if (calendar.time.time >= startT.time && calendar.time.time <= endT.time) {
                    dayDate.isSelect = true
                }
            }

            // Gets the same value on every iteration; the binder reads it to decide whether the
            // start cell shows viewFour.
            itemBinder.rangeReady = startDate != null && endDate != null

            addData.add(dayDate)
        }
        // Refilled in place so that the list handed to the adapter and the list onDateClick
        // indexes stay the same object.
        dateList.clear()
        dateList.addAll(addData)
        adapter.setList(dateList)

        updateTitle()
    }

    @SuppressLint("SetTextI18n")
    private fun updateTitle() {
        // Built from currentMonth and currentYear, so picker changes show here before the grid is
        // rebuilt.
        binding.titleText.text =
            TimeFormatUtils.getMonthName(currentMonth + 1) + " " + currentYear
    }

    /**
     * Binds one day cell with a fixed width of one seventh of the screen width minus 32dp on each
     * side.
     */
    private class DayBinder : QuickViewBindingItemBinder<CalendarDate, DialogDateTimeSelectItemBinding>() {
        var rangeReady = false
        val itemWidth by lazy {
            (ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(32f) - DisplayUtils.dpToPx(32f)) / 7f
        }
        /**
         * Today is read once when the binder is created and used by isToday.
         */
        val calendar = Calendar.getInstance()
        val today = calendar.get(Calendar.DAY_OF_MONTH)
        val todayYear = calendar.get(Calendar.YEAR)
        val todayMonth = calendar.get(Calendar.MONTH)

        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<DialogDateTimeSelectItemBinding>,
            data: CalendarDate
        ) {
            val binding: DialogDateTimeSelectItemBinding = holder.viewBinding
            binding.executePendingBindings()

            // Writes into the cell's existing layout params.
            binding.layoutRoot.layoutParams.width = itemWidth.toInt()

            binding.textView.text = if (data.day > 0) {
                data.day.toString()
            } else {
                ""
            }

            // A start cell shows viewThree, plus viewFour once an end exists. An end cell shows
            // viewOne and viewThree, and a day in between shows only viewTwo. When both ends fall
            // on one day, the start branch wins.
            if (data.isSelect) {
                if (data.isStart) {
                    binding.textView.setTextColor(context.resources.getColor(R.color.white))
                    binding.viewOne.setVisibility(GONE)
                    binding.viewTwo.setVisibility(GONE)
                    binding.viewThree.setVisibility(VISIBLE)
                    binding.viewFour.setVisibility(if (rangeReady) VISIBLE else GONE)
                } else if (data.isEnd) {
                    binding.textView.setTextColor(context.resources.getColor(R.color.white))
                    binding.viewOne.setVisibility(VISIBLE)
                    binding.viewTwo.setVisibility(GONE)
                    binding.viewThree.setVisibility(VISIBLE)
                    binding.viewFour.setVisibility(GONE)
                } else {
                    binding.textView.setTextColor(
                        context.resources.getColor(
                            if (isToday(data)) R.color.colorPrimary else R.color.black900
                        )
                    )
                    binding.viewOne.setVisibility(GONE)
                    binding.viewTwo.setVisibility(VISIBLE)
                    binding.viewThree.setVisibility(GONE)
                    binding.viewFour.setVisibility(GONE)
                }
            } else {
                binding.textView.setTextColor(
                    context.resources.getColor(
                        if (isToday(data)) R.color.colorPrimary else R.color.black900
                    )
                )
                binding.viewOne.setVisibility(GONE)
                binding.viewTwo.setVisibility(GONE)
                binding.viewThree.setVisibility(GONE)
                binding.viewFour.setVisibility(GONE)
            }
        }

        fun isToday(data: CalendarDate): Boolean {
            // Both sides use Calendar's 0-based month.
            return data.day == today && data.month == todayMonth && data.year == todayYear
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): DialogDateTimeSelectItemBinding =
            DialogDateTimeSelectItemBinding.inflate(
                layoutInflater, parent, false
            )
    }

}
