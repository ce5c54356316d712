/*
 * Offers map options in a dismissible bottom sheet: a satellite-layer switch, a directions
 * shortcut and a city-zones shortcut, all labelled through LanguageManager. Every action closes
 * the sheet. The switch reports its new state through onMapSatellite, while the two rows hand off
 * to MapPositionActivity or CityZonePopupDialog.
 */
package com.garvorix.weight.dialog

import android.content.Intent
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogBottomMapActionsBinding
import com.garvorix.language.LanguageManager
import com.garvorix.ui.report.MapPositionActivity
import com.garvorix.utils.ViewClickHelper

class MapActionsDialog(
    activity: AppCompatActivity,
    private val isMapSatellite: Boolean,
    val onMapSatellite: (Boolean) -> Unit,
) : BaseBottomSheetDialog<DialogBottomMapActionsBinding>(activity, R.layout.dialog_bottom_map_actions) {

    override fun onBind(dataBinding: DialogBottomMapActionsBinding) {
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        dataBinding.fifthText.text = LanguageManager.translate("map_actions_popup_title")
        dataBinding.fourthText.text = LanguageManager.translate("map_actions_popup_satalite")
        dataBinding.thirdText.text = LanguageManager.translate("map_actions_popup_directions")
        dataBinding.firstText.text = LanguageManager.translate("map_actions_popup_zones")
        dataBinding.secondText.text = LanguageManager.translate("report_type_popup_close_button")

        ViewClickHelper.bindClick(this, dataBinding.secondText) {
            dismiss()
        }
        ViewClickHelper.bindClick(this, dataBinding.secondImage) {
            dismiss()
        }


        // The checked state is set before the listener is attached, so the starting isMapSatellite
        // value doesn't fire onMapSatellite.
        dataBinding.switchButton.isChecked = isMapSatellite
        dataBinding.switchButton.setOnCheckedChangeListener { compoundButton, checked ->
            onSatelliteToggled(compoundButton, checked)
        }

        ViewClickHelper.bindClick(this, dataBinding.secondLayout) {
            // The directions row opens MapPositionActivity with the boolean extra "directions" set
            // to true, then closes the sheet.
            activity.startActivity(Intent(activity, MapPositionActivity::class.java).apply { putExtra("directions", true) })
            dismiss()
        }

        ViewClickHelper.bindClick(this, dataBinding.firstLayout) {
            // The zones popup is shown before this sheet is dismissed; both are created from the
            // same activity.
            CityZonePopupDialog(activity).show()
            dismiss()
        }

    }
    private fun onSatelliteToggled(button: CompoundButton, checked: Boolean) {
        // Only the checked value is passed on, and the sheet closes after every toggle, so the
        // caller applies the layer change itself.
        onMapSatellite(checked)
        dismiss()
    }

}
