/*
 * Asks for confirmation before a trip starts from far away, with texts and styles chosen by
 * showPassTips. In either branch, firstButton runs onContinue and closes the sheet. titleText,
 * iconView, back press or an outside touch close it without calling onContinue.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.TripStartFarAwayDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.utils.ClickUtils.bindClick

/**
 * Dialog asking for confirmation before starting a trip from far away.
 */
class TripStartFarDialog(
    activity: AppCompatActivity,
    private val showPassTips: Boolean,
    val onContinue: () -> Unit
) : BaseBottomSheetDialog<TripStartFarAwayDialogBinding>(activity, R.layout.dialog_bottom_trip_start_far_away) {


    override fun bindView(dataBinding: TripStartFarAwayDialogBinding) {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        dataBinding.iconView.bindClick {
            dismiss()
        }

        // The pass branch uses the pass-specific keys with a red firstButton background and no
        // formatted value. The other branch uses the primary background.
        if (showPassTips){
            dataBinding.secondButton.text = LanguageManager.getString("trip_scooter_farClick_pass_popup_title")
            dataBinding.messageText.text = LanguageManager.getString("trip_scooter_farClick_pass_popup_content")
            dataBinding.firstButton.text = LanguageManager.getString("trip_scooter_farClick_pass_continue")
            dataBinding.titleText.text = LanguageManager.getString("popup_cancel_button")
            dataBinding.firstButton.setBackgroundResource(R.drawable.bg_ripple_solid_red500_r8)
            // Here onContinue runs before dismiss, whereas the other branch dismisses first, so
            // the callback here sees the sheet still shown.
            dataBinding.firstButton.bindClick {
                onContinue()
                dismiss()
            }
            dataBinding.titleText.bindClick {
                dismiss()
            }

        }else{
            dataBinding.secondButton.text = LanguageManager.getString("trip_scooter_farClick_popup_title")
            // The content text is filled with CityInfoManager.getShowPopup() as a string, so its value
            // appears verbatim in the message.
            dataBinding.messageText.text = LanguageManager.formatLanguage("trip_scooter_farClick_popup_content", CityInfoManager.getShowPopup().toString())
            dataBinding.firstButton.text = LanguageManager.getString("trip_scooter_farClick_continue")
            dataBinding.titleText.text = LanguageManager.getString("popup_cancel_button")
            dataBinding.firstButton.setBackgroundResource(R.drawable.bg_ripple_solid_primary_r8)
            // Dismisses first and then calls onContinue, so the callback runs with the sheet
            // already closing.
            dataBinding.firstButton.bindClick {
                dismiss()
                onContinue()
            }
            dataBinding.titleText.bindClick {
                dismiss()
            }
        }
    }
}
