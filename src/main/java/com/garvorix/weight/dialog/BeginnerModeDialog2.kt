/*
 * Shows a bottom sheet that the user cannot cancel by back press or outside touch. It fills its
 * texts from LanguageManager and leaves dismissal to a tap on titleText.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.DeviceType
import com.garvorix.databinding.MandatoryBeginnerModeBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.ScooterManager
import com.garvorix.utils.ClickUtils.bindClick

/**
 * Dialog informing the user that beginner mode is mandatory.
 */
class BeginnerModeDialog2(context: AppCompatActivity) : BaseBottomSheetDialog<MandatoryBeginnerModeBinding>(context, R.layout.dialog_bottom_mandatory_beginner_mode) {

    override fun bindView(dataBinding: MandatoryBeginnerModeBinding) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        dataBinding.confirmText.text = LanguageManager.getString("trip_beginnerMode_force_popup_title")
        dataBinding.titleText.text = LanguageManager.getString("popup_confirm_button")
        val scooter = ScooterManager.getCurrentScooter()
        val beginnerNumStr = CityInfoManager.getBeginnerNum().toString()
        // Only a current scooter of type BIKE gets the e-bike message. A null scooter or any other
        // type gets the default key, and both are formatted with the city's beginner number.
        if (scooter?.deviceType == DeviceType.BIKE) {
            dataBinding.messageText.text = LanguageManager.formatLanguage("trip_beginnerMode_ebike_force_popup_info", beginnerNumStr)

        }else {
            dataBinding.messageText.text = LanguageManager.formatLanguage("trip_beginnerMode_force_popup_info", beginnerNumStr)
        }
        // With cancelling disabled above, this tap is the only exit the dialog offers.
        dataBinding.titleText.bindClick {
            dismiss()
        }
    }
}
