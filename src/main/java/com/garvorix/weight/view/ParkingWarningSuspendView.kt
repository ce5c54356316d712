/*
 * Shows a suspension notice with localized labels, a title built from two counts, and a countdown
 * of the remaining time. During construction, styleable attributes supply the two counts and a
 * starting value in seconds, and init applies them through the setters after recycling the
 * TypedArray. setSuspendWarningNum stores totalSuspendTime and setSuspendDay stores
 * suspendWarningNum; both fill the same template with totalSuspendTime first and suspendWarningNum
 * second. setSuspendTime keeps at most one countdown job running and calls onDismiss once the time
 * runs out.
 */
package com.garvorix.weight.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draveto.base.utils.TimerHelper
import com.garvorix.R
import com.garvorix.databinding.ViewParkingWarningSuspendBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.TimeFormatUtils
import kotlinx.coroutines.Job

class ParkingWarningSuspendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    val dataBinding: ViewParkingWarningSuspendBinding

    /**
     * Used as the first argument of the title template; suspendWarningNum is the second.
     */
    private var totalSuspendTime = 5
    private var suspendWarningNum = 30
    var onDismiss: () -> Unit = {}
    /**
     * Holds the running countdown so that a new setSuspendTime call, or the timer reaching zero,
     * can cancel it.
     */
    private var job: Job? = null

    init {
        dataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_parking_warning_suspend, this, true
            )
        dataBinding.run {
            actionText.text = LanguageManager.getString("suspended_popup_title")
            timeText.text = LanguageManager.getString("suspended_popup_time_title")
            messageText.text = LanguageManager.getString("suspended_popup_read_btn")
        }
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.ParkingWarningSuspendView).apply {
                // Attribute index 2 defaults to 5 and index 0 defaults to 30.
                totalSuspendTime = getInt(2, 5)
                suspendWarningNum = getInt(0, 30)
                // Index 1 holds the starting seconds as text; a missing value becomes an empty
                // string, so setSuspendTime leaves the countdown untouched.
                val date = getString(1) ?: ""
                recycle()
                // Each setter writes back the value it already holds, so both calls produce the
                // same title text.
                setSuspendWarningNum(totalSuspendTime)
                setSuspendDay(suspendWarningNum)
                setSuspendTime(date)
            }
        }
    }

    fun setSuspendDay(day: Int) {
        // Stored so that a later setSuspendWarningNum call keeps this value as the second
        // argument.
        suspendWarningNum = day
        dataBinding.titleText.text = LanguageManager.formatLanguageArray(
            "suspended_popup_info", arrayOf(totalSuspendTime.toString(), day.toString())
        )
    }

    fun setSuspendTime(time: String?) {
        // Null or empty input leaves any running countdown and the shown time as they are.
        if (time.isNullOrEmpty()) return
        // Non-numeric text becomes 0 and, like any value of 0 or below, dismisses at once.
        val seconds = time.toIntOrNull() ?: 0
        if (seconds <= 0) {
            job?.cancel()
            onDismiss()
            return
        }
        dataBinding.dateText.text = TimeFormatUtils.formatDuration(seconds)
        // The previous job is cancelled first so that only one timer writes to dateText.
        job?.cancel()
        // Ticks every 10 seconds; tick i means i * 10 seconds have passed
        job = TimerHelper.countUpScoped(
            Int.MAX_VALUE, 10000, onNext = { i ->
                if (seconds - i * 10 <= 0) {
                    // With 25 seconds, tick 2 shows 5 seconds; tick 3 gives -5 and lands here,
                    // which stops the timer and dismisses.
                    job?.cancel()
                    onDismiss()
                    return@countUpScoped
                }
                dataBinding.dateText.text = TimeFormatUtils.formatDuration(seconds - i * 10)
            }, onComplete = {}
        )
    }

    /**
     * Fills the same title template as setSuspendDay, with the warning count first and the stored
     * suspension days second.
     */
    fun setSuspendWarningNum(num: Int) {
        // Stored so that a later setSuspendDay call keeps this value as the first argument.
        totalSuspendTime = num
        dataBinding.titleText.text = LanguageManager.formatLanguageArray(
            "suspended_popup_info", arrayOf(num.toString(), suspendWarningNum.toString())
        )
    }
}
