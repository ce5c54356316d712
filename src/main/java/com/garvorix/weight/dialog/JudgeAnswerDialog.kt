/*
 * Shows the result of a course answer as a non-cancelable sheet with a right or wrong icon and
 * title, a hint, and a countdown button. show() starts the countdown. On the first show,
 * super.show() runs onCreate and therefore bindContent, so downCountTime is already set when
 * startCountdown runs. A click on the countdown view is ignored while the countdown is running.
 * After it finishes, a click dismisses the sheet, schedules onNext on the main thread 200 ms
 * later, and disables the view.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogSchoolCourseJudgeBinding
import com.garvorix.language.LanguageManager
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.garvorix.utils.ClickUtils.bindClick

class JudgeAnswerDialog(
    context: AppCompatActivity,
    private val isRight: Boolean,
    private val hintText: String = "",
    private val downCountTime: Int,
    val onNext: () -> Unit
) : BaseBottomSheetDialog<DialogSchoolCourseJudgeBinding>(
    context, R.layout.dialog_school_course_judge
) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun bindContent(dataBinding: DialogSchoolCourseJudgeBinding) {

        dataBinding.timeCountView.completeText = LanguageManager.getString("rydeSchool_course_next_button")
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Both branches show the same hint and differ only in the icon and the title string key.
        if (isRight) {
            val drawable = context.resources.getDrawable(R.drawable.ic_circle_judge_right)
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized
            // to its minimum width and height.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            dataBinding.textViewSecond.setCompoundDrawables(drawable, null, null, null)
            dataBinding.textViewSecond.text =
                LanguageManager.getString("rydeSchool_answer_popup_correct_title")
            dataBinding.textViewFirst.text = hintText
        } else {
            val drawable = context.resources.getDrawable(R.drawable.ic_circle_judge_error)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            dataBinding.textViewSecond.setCompoundDrawables(drawable, null, null, null)
            dataBinding.textViewSecond.text =
                LanguageManager.getString("rydeSchool_answer_popup_wrong_title")
            dataBinding.textViewFirst.text = hintText
        }
        dataBinding.timeCountView.downCountTime = downCountTime

        dataBinding.timeCountView.bindClick {
            if (dataBinding.timeCountView.isInProgress()) return@bindClick
            dismiss()
            // onNext runs 200 ms after dismissal has started, and always on the main thread.
            AndroidSchedulers.mainThread().scheduleDirect({
                onNext.invoke()
            }, 200, TimeUnit.MILLISECONDS)
            // Disabling the view blocks further clicks during that 200 ms delay.
            dataBinding.timeCountView.setEnabled(false)
        }
    }

    override fun show() {
        super.show()
        binding.timeCountView.startCountdown()
    }

}
