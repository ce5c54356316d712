/*
 * Fills the course card from the course's image, name, info and points, then sets up its buttons:
 * start dismisses and runs onStart, and cancel just dismisses. isEnforce equal to 1 turns off
 * back-key and outside-tap cancelling and hides cancel, so start is the only way out.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.CityConfigBean
import com.garvorix.databinding.DialogSchoolTipBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ImageLoaderUtils

/**
 * Asks the rider to take a school course before riding; starting it closes the dialog and runs
 * onStart. A course that is enforced cannot be skipped.
 */
class SchoolTipDialog(
    activity: AppCompatActivity,
    private val course: CityConfigBean.Course,
    private val onStart: () -> Unit
) : BindingDialog<DialogSchoolTipBinding>(activity, R.layout.dialog_school_tip) {

    override fun bindView(dataBinding: DialogSchoolTipBinding) {
        // Only exactly 1 enforces; 0 or any other value leaves the dialog optional.
        val enforced = course.isEnforce == 1
        setCancelable(!enforced)
        setCanceledOnTouchOutside(!enforced)
        // When the image text is empty, nothing is loaded and the layout's own image stays.
        if (course.courseImage.isNotEmpty()) {
            ImageLoaderUtils.loadImage(context, course.courseImage, dataBinding.firstImage)
        }
        // The course's name and info are passed to LanguageManager.getString as keys, like the
        // fixed texts.
        val courseName = LanguageManager.getString(course.courseName)
        dataBinding.firstText.text = courseName
        dataBinding.secondText.text = LanguageManager.getString(course.courseInfo)
        // pointNum is passed as text into the rydeSchool_course_points template.
        dataBinding.thirdText.text = LanguageManager.formatLanguage("rydeSchool_course_points", course.pointNum.toString())
        dataBinding.fourthText.text = LanguageManager.getString("rydeSchool_start_button")
        dataBinding.fifthText.text = LanguageManager.getString("popup_cancel_button")
        dataBinding.fifthText.visibility = if (enforced) android.view.View.GONE else android.view.View.VISIBLE
        dataBinding.fourthText.throttleClick {
            // Dismiss runs before onStart, so the course starts with the tip already closed.
            dismiss()
            onStart()
        }
        dataBinding.fifthText.throttleClick { dismiss() }
    }
}
