/*
 * Builds the custom info window shown when a city-zone marker is tapped on a Google map.
 * getInfoWindow reads the CityFencesItem from the marker tag and picks a layout. Types 0 and 5 get
 * the parking layout, which bindParkingInfo fills with an icon, localized texts and the distance
 * from the user's current location. Other types get the general layout, which bindFenceIcon fills
 * with an icon and texts. Both bindings are inflated once and reused for every marker, so each
 * call overwrites the views left by the previous one.
 */
package com.garvorix.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.garvorix.R
import com.garvorix.bean.CityFencesItem
import com.garvorix.databinding.MapPolygonInfoWindowBinding
import com.garvorix.databinding.MapPolygonParkingInfoWindowBinding
import com.garvorix.ext.dpToPx
import com.garvorix.language.LanguageManager
import com.garvorix.manager.LocationManager2
import com.garvorix.ext.roundToDecimals
import com.garvorix.utils.GeoUtils
import com.garvorix.utils.ImageLoaderUtils

class InfoWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {
    /**
     * Inflated without a parent so the map can take the root view; also returned for markers whose
     * tag is not a CityFencesItem.
     */
    private val dataBinding: MapPolygonInfoWindowBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.map_polygon_info_window, null, false
        )

    private val dataBindingParking: MapPolygonParkingInfoWindowBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.map_polygon_parking_info_window, null, false
        )

    /**
     * getInfoWindow never returns null, so the map always uses the full custom window and this
     * method's result is not used.
     */
    override fun getInfoContents(marker: Marker): View? = null

    override fun getInfoWindow(marker: Marker): View {
        if (marker.tag != null && marker.tag is CityFencesItem) {
            val item = marker.tag!! as CityFencesItem
            // Parking zones (types 0 and 5) use the parking layout
            if (listOf(0, 5).contains(item.fenceType)) {
                bindParkingInfo(item, marker.position)
                return dataBindingParking.root
            } else {
                bindFenceIcon(item)
                return dataBinding.root
            }
        }
        // A marker without a CityFencesItem tag gets the general layout exactly as the last bound
        // zone left it.
        return dataBinding.root
    }

    private fun bindFenceIcon(item: CityFencesItem) {
        dataBinding.apply {
            // Only types 1, 2, 6 and 8 have a branch; any other type changes no view and keeps the
            // previous zone's icon and texts.
            when (item.fenceType) {
                1 -> {
                    ivFlag.setImageResource(R.drawable.ic_map_no_park)
                    tvDesc.text = LanguageManager.getString("city_zone_popup_npz_title")
                    tvTitle.text = LanguageManager.getString("city_zone_popup_npz_content")
                }

                2 -> {
                    ivFlag.setImageResource(R.drawable.ic_map_slow)
                    tvDesc.text = LanguageManager.getString("city_zone_popup_slowZone_title")
                    tvTitle.text = LanguageManager.getString("city_zone_popup_slowZone_content")
                }

                6 -> {
                    ivFlag.setImageResource(R.drawable.ic_map_no_ride)
                    tvDesc.text = LanguageManager.getString("city_zone_popup_noRiding_title")
                    tvTitle.text = LanguageManager.getString("city_zone_popup_noRiding_content")
                }

                8 -> {
                    ivFlag.setImageResource(R.drawable.ic_map_cluster)
                    tvDesc.text = LanguageManager.getString("city_zone_popup_cluster_title")
                    tvTitle.text = LanguageManager.getString("city_zone_popup_cluster_content")
                }
            }
        }
    }


    private fun bindParkingInfo(item: CityFencesItem, position: LatLng) {
        dataBindingParking.apply {
            // With a fence image, the container holding ivIcon is shown, ivImage is hidden and the
            // content narrows to 168 dp. Without one, the content widens to 230 dp. dpToPx
            // converts both widths for screen density.
            if (item.fenceImg.isNotEmpty()) {
                clContainer.visibility = View.VISIBLE
                ivImage.visibility = View.GONE
                ImageLoaderUtils.loadImage(context, item.fenceImg, ivIcon)
                clContent.updateLayoutParams {
                    width = 168.dpToPx
                }
            } else {
                clContainer.visibility = View.GONE
                ivImage.visibility = View.VISIBLE
                clContent.updateLayoutParams {
                    width = 230.dpToPx
                }
            }
            // A fixed literal, unlike the other texts, which come from LanguageManager.
            tvPrice.text = "Vis veibeskrivelse"
            // Distance from the location held by LocationManager2 to the marker's position; the
            // branch below treats it as meters.
            val distance =
                GeoUtils.distanceBetween(LocationManager2.getCurrentLatLng(), position)
            // Under 1000 the value is truncated to whole meters, so 999.9 shows as "999 m". From
            // 1000 up it is divided by 1000 and rounded by roundToDecimals(1), so 1534 becomes
            // 1.534 before rounding and gets a km suffix.
            val distanceStr: String =
                if (distance < 1000f) {
                    "${distance.toInt()} m"
                } else {
                    "${(distance / 1000f).roundToDecimals(1)} km"
                }
            tvSubtitle.text = distanceStr
            // Both icon views get the same drawable so the look stays consistent whichever one the
            // image branch left visible, except that a loaded fence image stays in ivIcon.
            when (item.fenceType) {
                0 -> {
                    if (item.fenceImg.isEmpty()) ivIcon.setImageResource(R.drawable.ic_map_bonus_park)
                    ivImage.setImageResource(R.drawable.ic_map_bonus_park)
                    tvAction.text = LanguageManager.getString("city_zone_popup_perfectParking_title")
                    tvTitle.text = LanguageManager.getString("city_zone_popup_perfectParking_content")
                }

                5 -> {
                    if (item.fenceImg.isEmpty()) ivIcon.setImageResource(R.drawable.ic_map_park)
                    ivImage.setImageResource(R.drawable.ic_map_park)
                    tvAction.text = LanguageManager.getString("city_zone_popup_parking_title")
                    tvTitle.text = LanguageManager.getString("city_zone_popup_parking_content")
                }
            }
        }
    }
}
