/*
 * Fills the warning's title, text and confirm button from language keys. Confirming is the one way
 * forward: it dismisses the sheet and then runs onContinue.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogBottomParkingProblemZoneBinding
import com.garvorix.language.LanguageManager

/**
 * Bottom sheet warning that the rider stands in a parking problem zone that has no detail of its
 * own; continuing closes it and runs the next start step.
 */
class ParkingProblemZoneDialog(activity: AppCompatActivity, val onContinue: () -> Unit) :
    BaseBottomSheetDialog<DialogBottomParkingProblemZoneBinding>(activity, R.layout.dialog_bottom_parking_problem_zone) {

    override fun bindContent(dataBinding: DialogBottomParkingProblemZoneBinding) {
        // Outside taps don't close it. The back key still can, and in that case onContinue isn't
        // run.
        setCanceledOnTouchOutside(false)
        dataBinding.titleText.text = LanguageManager.getString("map_fence_problem_zone_title")
        dataBinding.descText.text = LanguageManager.getString("map_fence_problem_zone_content")
        dataBinding.footerText.text = LanguageManager.getString("popup_confirm_button")
        dataBinding.footerText.throttleClick {
            dismiss()
            // Runs after dismiss, so the next start step begins with the sheet already closed.
            onContinue()
        }
    }
}
