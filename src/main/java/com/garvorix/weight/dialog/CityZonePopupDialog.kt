/*
 * Bottom sheet that explains the map's zone types. bindContent fills each text view of the city
 * zone layout with a localized title or body, looked up by key from LanguageManager. It also wires
 * the close label and the close image to dismiss the sheet. No callback is attached to any path
 * that closes it.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogBottomMapCityZoneBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.bindClick

class CityZonePopupDialog(
    activity: AppCompatActivity,
) : BaseBottomSheetDialog<DialogBottomMapCityZoneBinding>(activity, R.layout.dialog_bottom_map_city_zone) {

    override fun bindContent(dataBinding: DialogBottomMapCityZoneBinding) {
        // Both flags are on, so an outside tap or a back press also closes the sheet.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        dataBinding.textFifteenth.text = LanguageManager.getString("city_zone_popup_title")
        dataBinding.textFourth.text = LanguageManager.getString("city_zone_popup_content")

        // Each zone kind (slow, no-parking, no-riding, perfect parking, parking) has a title and
        // content pair. The view numbering does not follow the key order, so match the pairs by
        // key, not by view name.
        dataBinding.textFourteenth.text = LanguageManager.getString("city_zone_popup_slowZone_title")
        dataBinding.textThirteenth.text = LanguageManager.getString("city_zone_popup_slowZone_content")
        dataBinding.textSixth.text = LanguageManager.getString("city_zone_popup_npz_title")
        dataBinding.textFifth.text = LanguageManager.getString("city_zone_popup_npz_content")
        dataBinding.textEighth.text = LanguageManager.getString("city_zone_popup_noRiding_title")
        dataBinding.textSeventh.text = LanguageManager.getString("city_zone_popup_noRiding_content")
        dataBinding.textTwelfth.text = LanguageManager.getString("city_zone_popup_perfectParking_title")
        dataBinding.textEleventh.text = LanguageManager.getString("city_zone_popup_perfectParking_content")
        dataBinding.textTenth.text = LanguageManager.getString("city_zone_popup_parking_title")
        dataBinding.textNinth.text = LanguageManager.getString("city_zone_popup_parking_content")

        dataBinding.textThird.text = LanguageManager.getString("city_zone_popup_cluster_title")
        dataBinding.textSecond.text = LanguageManager.getString("city_zone_popup_cluster_content")

        // The close label reuses the close button key of the report type popup rather than a key
        // of its own.
        dataBinding.textFirst.text = LanguageManager.getString("report_type_popup_close_button")
        dataBinding.textFirst.bindClick {
            dismiss()
        }
        dataBinding.imageSecond.bindClick {
            dismiss()
        }
    }
}
