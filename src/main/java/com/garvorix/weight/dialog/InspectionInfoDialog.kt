/*
 * Shows a cancelable bottom sheet with fixed localized labels plus the scooter id and inspection
 * time passed to the constructor, and closes on a tap of either iconImage or titleText.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.InspectionInfoDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.utils.ClickUtils.bindClick

/**
 * Inspection Info Dialog
 * Displays inspection details including scooter id and inspection time
 */
class InspectionInfoDialog(
    activity: AppCompatActivity,
    private val scooterId: String,
    private val inspectionTime: String
) : BaseBottomSheetDialog<InspectionInfoDialogBinding>(activity, R.layout.dialog_inspection_info) {

    override fun bindView(dataBinding: InspectionInfoDialogBinding) {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Set UI elements
        dataBinding.linkText.text = LanguageManager.getString("trip_scooter_inspection_title")
        dataBinding.subtitleText.text = LanguageManager.getString("trip_scooter_inspection_info")
        dataBinding.errorText.text = LanguageManager.getString("trip_scooter_inspection_id_text")
        dataBinding.messageText.text = LanguageManager.getString("trip_scooter_inspection_time_text")
        dataBinding.titleText.text = LanguageManager.getString("popup_confirm_button")

        dataBinding.iconImage.bindClick { dismiss() }
        dataBinding.titleText.bindClick { dismiss() }

        // The id is shown exactly as given, while the time below is reformatted.
        dataBinding.hintText.text = scooterId
        // The time string goes to TimeFormatUtils with the pattern dd.MM.yy (HH:mm), so the result
        // has a two-digit day, month and year followed by the hour and minute in brackets.
        val trans= TimeFormatUtils.formatDateWithPattern(inspectionTime,"dd.MM.yy (HH:mm)")
        dataBinding.actionText.text=trans

    }
}
