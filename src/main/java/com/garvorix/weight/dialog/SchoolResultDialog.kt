/*
 * Result popup for a finished course, chosen by forCitySchool, course.isQualified and
 * course.isFirstComplete. The city-school path ignores isQualified and varies only the title and
 * body between a first and a repeat completion. The regular path shows the credit block in
 * rootLayout only for a qualified first completion, a repeat message for a qualified repeat, and a
 * failure message otherwise. The translated course name is passed as the format argument, and
 * titleText dismisses.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.CityConfigBean
import com.garvorix.databinding.DialogSchoolCompleteResultBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.ClickUtils.bindClick

class SchoolResultDialog(
    context: AppCompatActivity,
    private val course: CityConfigBean.Course,
    private val forCitySchool: Boolean = false
) :
    BindingDialog<DialogSchoolCompleteResultBinding>(context, R.layout.dialog_school_complete_result) {

    @SuppressLint("SetTextI18n")
    override fun onBindView(dataBinding: DialogSchoolCompleteResultBinding) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        dataBinding.titleText.text = LanguageManager.getLanguage("popup_confirm_button")
        val courseType = LanguageManager.getLanguage(course.courseName)//课程名称
        if (forCitySchool) {
            // rootLayout is hidden in every branch except a qualified first completion, which is
            // the only branch that fills contentText with the credit amount.
            dataBinding.rootLayout.visibility = View.GONE
            if (course.isFirstComplete) {
                dataBinding.secondText.text = LanguageManager.formatLanguage("rydeSchool_complete_popup_city_info",courseType)
                dataBinding.confirmText.text = LanguageManager.getLanguage("rydeSchool_completed_popup_title")
            } else {
                dataBinding.secondText.text = LanguageManager.formatLanguage("rydeSchool_complete_again_popup_city_info",courseType)
                dataBinding.confirmText.text = LanguageManager.getLanguage("rydeSchool_completed_again_popup_title")
            }
            dataBinding.firstText.text = "🏆"
        }else{
            if (course.isQualified) {
                if (course.isFirstComplete) {
                    dataBinding.rootLayout.visibility = View.VISIBLE
                    // Dividing by 100f keeps the fraction, so a pointNum of 250 gives 2.5 for
                    // PriceFormatter rather than 2.
                    val text = PriceFormatter.format(course.pointNum / 100f)
                    dataBinding.contentText.text = LanguageManager.formatLanguage("lost_scooter_credit_received_number",text)
                    dataBinding.confirmText.text = LanguageManager.getLanguage("rydeSchool_completed_popup_title")
                    dataBinding.secondText.text = LanguageManager.formatLanguage("rydeSchool_complete_popup_info",courseType)
                    dataBinding.firstText.text = "🎉"
                } else {
                    dataBinding.rootLayout.visibility = View.GONE
                    dataBinding.confirmText.text = LanguageManager.getLanguage("rydeSchool_completed_again_popup_title")
                    dataBinding.secondText.text = LanguageManager.formatLanguage("rydeSchool_complete_again_popup_info",courseType)
                    dataBinding.firstText.text = "🏆"
                }
            } else {
                dataBinding.rootLayout.visibility = View.GONE
                dataBinding.confirmText.text = LanguageManager.getLanguage("rydeSchool_failed_popup_title")
                dataBinding.secondText.text = LanguageManager.getLanguage("rydeSchool_failed_popup_info")
                // Only the failure branch clears contentText. The other branches that hide
                // rootLayout leave it with the text the layout sets.
                dataBinding.contentText.text = ""
                dataBinding.firstText.text = "😞"
            }
        }

        bindClick(dataBinding.titleText) {
            dismiss()
        }
    }

}
