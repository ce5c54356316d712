/*
 * Collects the zone types and polygons that cover one point, then orders and filters them for
 * display. sortTypeByPriority should run first: it marks the cluster fence covering the point,
 * reorders allType by a fixed priority list and rebuilds allTypePolygonBean to hold one polygon
 * per type in that order. The other getters and methods then read those ordered lists.
 */
package com.garvorix.bean

import com.google.android.gms.maps.model.LatLng
import com.garvorix.manager.CityInfoManager
import java.util.concurrent.CopyOnWriteArrayList

class PolygonZoneType(val latLng: LatLng) {

    var allType: ArrayList<Int> = arrayListOf()
    var allTypePolygonBean: ArrayList<PolygonBean> = arrayListOf()
    fun containsZone(type: Int): Boolean {
        return allType.contains(type)
    }

    val isOutOfCity: Boolean
        get() = allType.size == 1 && allType.last() == -1

    /**
     * Builds labels such as "8-42(full)" from type and fenceId, and adds the suffix only for full
     * cluster polygons.
     */
    val allTypePolygonId: ArrayList<String>
        get() {
            return allTypePolygonBean.mapTo(arrayListOf(), {
                "${it.type}-${it.fenceId}${if (it.isClusterFull) "(full)" else ""}"
            })
        }

    val notAvailableZone: List<PolygonBean>
        get() {
            return allTypePolygonBean.filter { it.type == -1 || it.type == 1 || it.type == 6 }
        }

    /**
     * Returns 1 when the first type-8 polygon is full, otherwise 0 when type -1, 1 or 6 is
     * present, otherwise -1.
     */
    fun notAvailableZoneType(): Int {
        if (containsZone(8)) {
            val allTypePolygonBean = this.allTypePolygonBean.find { it.type == 8 }
            if (allTypePolygonBean?.isClusterFull ?: false) {
                return 1
            }
            if (containsZone(-1) || containsZone(1) || containsZone(6)) {
                return 0
            }
        } else {
            if (containsZone(-1) || containsZone(1) || containsZone(6)) {
                return 0
            }
        }
        return -1
    }

    /**
     * Returns at most two polygons. With no type 2 it returns the last polygon. Otherwise it
     * returns the type-2 polygon and the last non-type-2 one, with type 2 first only at index 0.
     * For example, [2,6] gives [2,6] and [6,2] gives [6,2].
     */
    val mapShowPolygonBean: ArrayList<PolygonBean>
        get() {
            var data = arrayListOf<PolygonBean>()
            if (allTypePolygonBean.isEmpty()) return data
            val airportBean = allTypePolygonBean.find { it.type == 2 }
            val list = allTypePolygonBean.filter { it.type != 2 }
            if (airportBean == null) {
                data.add(allTypePolygonBean.last())
            } else {
                val index = allTypePolygonBean.indexOf(airportBean)
                if (list.isNotEmpty()) {
                    if (index == 0) {
                        data.add(airportBean)
                        data.add(list.last())
                    } else {
                        data.add(list.last())
                        data.add(airportBean)
                    }
                } else {
                    data.add(airportBean)
                }
            }
            return data
        }

    fun sortTypeByPriority() {
        // Only the first fence that contains the point is used, and its fenId is matched to
        // fenceId as a string.
        val fenceInfoBean = CityInfoManager.getFencesContaining(latLng).firstOrNull()
        var hasCluster = false
        if (fenceInfoBean != null) {
            allTypePolygonBean.find { "${fenceInfoBean.fenId}" == it.fenceId }?.apply {
                isClusterFull = fenceInfoBean.isFull()
                clusterInfo = "${fenceInfoBean.nowNum}/${fenceInfoBean.allowNum}"
            }
            // Set whenever a fence contains the point, even if no polygon matched its id.
            hasCluster = true
        } else {
            allTypePolygonBean.forEach {
                it.isClusterFull = false
            }
        }
        // Zone types in priority order; type 8 ranks higher when a cluster fence covers the point
        val copy = CopyOnWriteArrayList<Int>()
        if (hasCluster) {
            copy.addAll(arrayListOf(12, 6, -1, 8, 1, 2, 0, 5, 3, 9, 19))
        } else {
            copy.addAll(arrayListOf(12, 6, -1, 1, 2, 0, 5, 3, 8, 9, 19))
        }
        // forEach walks a snapshot, so removal during iteration works. Types missing from allType
        // are dropped, and types absent from the priority list are lost.
        copy.forEach { t ->
            if (!allType.contains(t)) {
                copy.remove(t)
            }
        }
        allType.clear()
        allType.addAll(copy)

        val copyPolygon = arrayListOf<PolygonBean>()
        allType.forEach {
            // Type 8 takes the last full polygon or else the first type-8 one. Other types keep
            // only their first polygon.
            if (it == 8) {
                val collect = this.allTypePolygonBean.filter { it.type == 8 && it.isClusterFull }
                if (collect.isNotEmpty()) {
                    copyPolygon.add(collect.last())
                } else {
                    allTypePolygonBean.find { it.type == 8 }?.apply {
                        copyPolygon.add(this)
                    }
                }
            } else {
                allTypePolygonBean.find { item -> item.type == it }?.apply {
                    copyPolygon.add(this)
                }
            }
        }
        allTypePolygonBean.clear()
        allTypePolygonBean.addAll(copyPolygon)
    }

    /**
     * True when nothing is shown or when the only shown polygon is type 2.
     */
    fun needCalNearParking(showList: ArrayList<PolygonBean>): Boolean {
        if (showList.isEmpty()) {
            return true
        }
        if (showList.size == 1 && showList.find { item -> item.type == 2 } != null) {
            return true
        }
        return false
    }
}
