package com.garvorix.map

import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.collections.PolygonManager
import com.garvorix.R
import com.garvorix.bean.CityFenceBean
import com.garvorix.bean.CityFencesItem
import com.garvorix.manager.CityInfoManager
import com.garvorix.bean.PolygonBean
import com.garvorix.bean.PolygonZoneType
import com.garvorix.ext.getAppResources
import com.garvorix.logger.AppLogger
import com.garvorix.manager.LocationManager2
import com.garvorix.utils.GeoUtils
import com.garvorix.utils.GpsLatLngParser
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The city's fences as polygons, built from the city-fence answer, and the zones a point lies in:
 * each fence containing it gives its type, and a point outside the city's range gives -1.
 */
object CityFencePolygonManager {

    private const val TAG = "CityFencePolygonManager"

    val instance get() = this

    /**
     * The settings the other map screens start with: the app's own buttons instead of the map's
     * zoom controls, compass, location button and toolbar (their fences aren't drawn).
     */
    fun initMapSettings(map: GoogleMap) {
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
    }

    fun setupMap(map: GoogleMap) = initMapSettings(map)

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
        drawn.values.forEach { it.remove() }
        drawn.clear()
        cityOutside?.remove()
        cityOutside = null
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

    /** Fence polygons drawn on the main map, by fence id. */
    private val drawn = HashMap<String, Polygon>()
    private var cityOutside: Polygon? = null

    /** The main map's type and controls; the fences are drawn again on the new map. */
    fun initMapSettings(map: GoogleMap, mapType: Int) {
        map.mapType = mapType
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isCompassEnabled = false
        drawn.clear()
        cityOutside = null
    }

    /**
     * Draws the fences whose latitude/longitude box overlaps the visible region and are not drawn
     * yet, and the area outside the city (the world with the city as a hole) once.
     */
    fun addVisiblePolygons(collection: PolygonManager.Collection, region: VisibleRegion, zoom: Float) {
        val bounds = region.latLngBounds
        if (cityOutside == null && cityRange.size > 2) {
            cityOutside = collection.addPolygon(
                PolygonOptions().addAll(PolygonUtils.getWorldPolygon()).addHole(cityRange)
                    .fillColor(ColorUtils.setAlphaComponent(getZoneTextColor(-1), 0x40))
                    .strokeWidth(2f).strokeColor(getZoneTextColor(-1)).zIndex(0f)
            )
        }
        for (polygon in polygons) {
            if (drawn.containsKey(polygon.fenceId) || polygon.points.size < 3) continue
            val points = polygon.points
            if (points.maxOf { it.latitude } < bounds.southwest.latitude || points.minOf { it.latitude } > bounds.northeast.latitude ||
                points.maxOf { it.longitude } < bounds.southwest.longitude || points.minOf { it.longitude } > bounds.northeast.longitude) continue
            val color = getZoneTextColor(polygon.type)
            val drawnPolygon = collection.addPolygon(
                PolygonOptions().addAll(polygon.points).fillColor(ColorUtils.setAlphaComponent(color, 0x40))
                    .strokeColor(color).strokeWidth(3f).zIndex(1f)
            )
            drawnPolygon.tag = PolygonTag(polygon.autoHide, polygon.fenceId)
            drawn[polygon.fenceId] = drawnPolygon
        }
        onZoomChanged(zoom)
    }

    /** Fences that hide themselves (autoHide) show only from zoom 14 in. */
    fun onZoomChanged(zoom: Float) {
        for (polygon in drawn.values) {
            val tag = polygon.tag as? PolygonTag ?: continue
            polygon.isVisible = !tag.autoHide || zoom >= 14f
        }
    }

    /** The nearest fence of the given types whose centre lies within maxMeters, with its distance. */
    fun nearestZone(latLng: LatLng, types: List<Int>, maxMeters: Float): Pair<PolygonBean, Float>? {
        return polygons.filter { it.type in types }.mapNotNull { polygon ->
            val center = polygon.centerLatLng ?: PolygonUtils.findPolygonCenter(polygon.points)?.also { polygon.centerLatLng = it }
            center?.let { polygon to GeoUtils.distance(latLng, it) }
        }.filter { it.second <= maxMeters }.minByOrNull { it.second }
    }

    /** The zones at the user's location now. */
    /** Zone types of the city fences that the ride checks look for. */
    private const val PROBLEM_ZONE_TYPE = 3
    private const val REACTION_ZONE_TYPE = 12

    /** The city fence of the given type that holds the point, if any. */
    private fun findFenceOfType(latLng: LatLng, type: Int): CityFencesItem? =
        CityInfoManager.cityFence?.fences?.firstOrNull { fence ->
            val points = fence.latLngList ?: GpsLatLngParser.parse(fence.fenceArea)
            fence.fenceType == type && points.isNotEmpty() && PolygonUtils.isInPolygon(latLng, points)
        }

    /** The parking problem zone the rider stands in: its sanity section tells what to look out for. */
    fun findProblemZone(latLng: LatLng): CityFencesItem? = findFenceOfType(latLng, PROBLEM_ZONE_TYPE)

    /** The zone where a reaction (drunk-driving) test is asked before riding. */
    fun findReactionZone(latLng: LatLng): CityFencesItem? = findFenceOfType(latLng, REACTION_ZONE_TYPE)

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
