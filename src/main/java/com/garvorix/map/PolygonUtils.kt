/*
 * Geometry helpers for fence polygons built on PolyUtil and SphericalUtil from android-maps-utils.
 * They test whether a point lies in a polygon and whether a whole list of points does. They also
 * pick an anchor point inside or on a polygon, and return a ring that spans the whole map.
 */
package com.garvorix.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil

object PolygonUtils {
    private val tolerance = 1e-5f
    /**
     * A null or empty fence counts as not containing the point; with geodesic false, edges are
     * rhumb lines.
     */
    fun isInPolygon(latLng: LatLng, fencePoints: List<LatLng>?): Boolean {
        return if (!fencePoints.isNullOrEmpty()) {
            PolyUtil.containsLocation(latLng, fencePoints, false)
        } else false
    }


    /**
     * Returns at the first point outside; an empty srcLatLngs gives true.
     */
    fun isAllInside(srcLatLngs: List<LatLng>, bigLatLngs: List<LatLng>): Boolean {
        srcLatLngs.forEach {
            if (!PolyUtil.containsLocation(it, bigLatLngs, false)) {
                return false
            }
        }
        return true
    }


    /**
     * 寻找一个点作为多边形的中心
     */
    fun findPolygonCenter(list: List<LatLng>): LatLng? {
        // Fewer than three points cannot enclose an area.
        if (list.isEmpty() || list.size < 3) {
            return null
        }
        val builder = LatLngBounds.Builder()
        list.forEach {
            builder.include(it)
        }
        val bounds = builder.build()
        val center = bounds.center
        if (PolyUtil.containsLocation(center, list, false)) {
            return center
        }

        // 如果中心点不在多边形内部，由于是简单多边形，可以取所有点的平均值作为其中心的近似值
        var latSum = 0.0
        var lngSum = 0.0
        list.forEach {
            latSum += it.latitude
            lngSum += it.longitude
        }
        val averageCenter = LatLng(latSum / list.size, lngSum / list.size)
        if (PolyUtil.containsLocation(averageCenter, list, false)) {
            return averageCenter
        }

        // Last resort for shapes such as a C, where both earlier candidates fall outside. It finds
        // the edge nearest the bounding-box centre, counting the closing edge from last to first,
        // and returns that edge's endpoint closer to the centre, which is a vertex on the
        // boundary.
        var nearestP1 = list[list.lastIndex]
        var nearestP2 = list[0]
        var minDistance: Double =
            PolyUtil.distanceToLine(center, list[list.lastIndex], list[0])
        for (i in 0 until list.lastIndex) {
            val p1 = list[i]
            val p2 = list[i + 1]

            val distance = PolyUtil.distanceToLine(center, p1, p2)
            if (distance < minDistance) {
                nearestP1 = p1
                nearestP2 = p2
                minDistance = distance
            }
        }
        return if (SphericalUtil.computeDistanceBetween(nearestP1, center) < SphericalUtil.computeDistanceBetween(
                nearestP2,
                center
            )
        ) {
            nearestP1
        } else {
            nearestP2
        }
    }

    /**
     * 获取全球范围的多边形
     */
    fun getWorldPolygon() = listOf(
        LatLng(89.99999237060547, -179.99998474121094),
        LatLng(0.0, -179.99998474121094),
        LatLng(-89.99999237060547, -179.99998474121094),
        LatLng(-89.99999237060547, 0.0),
        LatLng(-89.99999237060547, 179.99998474121094),
        LatLng(0.0, 179.99998474121094),
        LatLng(89.99999237060547, 179.99998474121094),
        LatLng(89.99999237060547, 0.0),
        LatLng(89.99999237060547, -179.99998474121094)
    )
}
