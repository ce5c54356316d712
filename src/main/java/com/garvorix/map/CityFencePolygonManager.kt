package com.garvorix.map

import com.google.android.gms.maps.model.LatLng
import com.garvorix.R
import com.garvorix.bean.CityFenceBean
import com.garvorix.bean.PolygonBean
import com.garvorix.bean.PolygonZoneType
import com.garvorix.ext.getAppResources
import com.garvorix.logger.AppLogger
import com.garvorix.manager.LocationManager2
import com.garvorix.utils.GpsLatLngParser
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The city's fences as polygons, built from the city-fence answer, and the zones a point lies in:
 * each fence containing it gives its type, and a point outside the city's range gives -1.
 */
object CityFencePolygonManager {

    private const val TAG = "CityFencePolygonManager"

    val instance get() = this

    private val polygons = CopyOnWriteArrayList<PolygonBean>()
    private var cityRange: List<LatLng> = emptyList()

    fun calculateCityPolygons(bean: CityFenceBean) {
        val items = bean.fences.orEmpty()
        val built = items.map { fence ->
            PolygonBean(
                fence.fenId.toString(),
                fence.fenceName,
                fence.latLngList ?: GpsLatLngParser.parse(fence.fenceArea),
                fence.fenceType,
                fence.fenceRemake
            ).apply {
                publicZoneName = fence.publicZoneName
                imgUrl = fence.fenceImg
                autoHide = fence.autoHide
            }
        }
        polygons.clear()
        polygons.addAll(built)
        cityRange = GpsLatLngParser.parse(bean.city?.cityRange)
        AppLogger.debug(TAG, "calculateCityPolygons fences:${polygons.size} cityRange:${cityRange.size}")
    }

    fun getZoneType(latLng: LatLng): PolygonZoneType {
        val zone = PolygonZoneType(latLng)
        if (cityRange.isNotEmpty() && !PolygonUtils.isInPolygon(latLng, cityRange)) {
            zone.allType.add(-1)
        }
        for (polygon in polygons) {
            if (PolygonUtils.isInPolygon(latLng, polygon.points)) {
                zone.allType.add(polygon.type)
                zone.allTypePolygonBean.add(polygon)
            }
        }
        return zone
    }

    /** The zones at the user's location now. */
    fun getCurrentZoneType(): PolygonZoneType = getZoneType(LocationManager2.currentLocation)

    /** The colour of a zone type: -1 outside the city, 0 bonus parking, 1 no parking, 2 slow, 5 parking, 6 no riding, 8 cluster. */
    private fun zoneColorRes(type: Int): Int = when (type) {
        -1 -> R.color.map_zone_outside
        0 -> R.color.map_zone_bonus
        1 -> R.color.map_zone_no_park
        2 -> R.color.map_zone_slow
        5 -> R.color.map_zone_park
        6 -> R.color.map_zone_no_ride
        8 -> R.color.map_zone_cluster
        else -> R.color.map_zone_outside
    }

    fun getZoneTextColor(type: Int): Int = getAppResources().getColor(zoneColorRes(type))

    fun getZoneBackgroundRes(type: Int): Int = zoneColorRes(type)

    fun getZoneIconRes(type: Int): Int = when (type) {
        0 -> R.drawable.ic_map_bonus_park
        1 -> R.drawable.ic_map_no_park
        2 -> R.drawable.ic_map_slow
        5 -> R.drawable.ic_map_park
        6 -> R.drawable.ic_map_no_ride
        8 -> R.drawable.ic_map_cluster
        else -> R.drawable.ic_map_no_ride
    }
}

typealias GMapTools = CityFencePolygonManager
