package com.garvorix.map

import com.google.android.gms.maps.model.LatLng
import com.garvorix.bean.CityFenceBean
import com.garvorix.bean.PolygonBean
import com.garvorix.bean.PolygonZoneType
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
}

typealias GMapTools = CityFencePolygonManager
