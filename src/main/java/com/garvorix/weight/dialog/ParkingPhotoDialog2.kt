/*
 * Dialog that shows a parking zone's name, an info line, a photo loaded from picUrl and a confirm
 * button that dismisses it. When the zone name is blank, the title is filled from the address that
 * LocationManager2 resolves for latLng instead. That address is handed back through an
 * AddressTextSetter bound to the same layout.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.model.LatLng
import com.garvorix.R
import com.garvorix.databinding.DialogMapPolygonParkingPhotoBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.LocationManager2
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.ClickUtils.bindClick

class ParkingPhotoDialog2(
    activity: AppCompatActivity,
    private val name: String,
    private val picUrl: String,
    private var latLng: LatLng?,
) : BindingDialog<DialogMapPolygonParkingPhotoBinding>(activity, R.layout.dialog_map_polygon_parking_photo) {

    override fun bindContent(dataBinding: DialogMapPolygonParkingPhotoBinding) {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Tabs are removed and whitespace trimmed, so a name made only of tabs or spaces counts as
        // blank. The cleaned name is then used as a LanguageManager key, not shown as is.
        val name = this.name.replace("\t", "").trim()
        if (name.isNotEmpty()) {
            dataBinding.tvThree.text = LanguageManager.getString(name)
        } else {
            LocationManager2.getAddress(latLng, AddressTextSetter(dataBinding))
        }
        dataBinding.tvTwo.text = LanguageManager.getString("direction_parking_zone_image_info")
        ImageLoaderUtils.loadImage(activity, picUrl, dataBinding.ivParkingPhoto)
        dataBinding.tvOne.text = LanguageManager.getString("popup_confirm_button")
        dataBinding.tvOne.bindClick {
            dismiss()
        }
    }
}
