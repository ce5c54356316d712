/*
 * Models one polygon fence on the map: its identity fields, its vertices, mutable display flags
 * and nested child polygons in holds. Equality and hashing use only fenceId, name, type, remake,
 * holds and option, so beans that differ only in points or flags compare equal.
 */
package com.garvorix.bean

import com.google.android.gms.maps.model.LatLng

data class PolygonBean(
    var fenceId: String,
    var name: String?,
    var points: List<LatLng>,
    var type: Int,
    var remake: String?
) {

    var isClusterFull = false
    var centerLatLng: LatLng? = null
    var isSkipDraw = false
    var isHoldHasParent = false
    var noParkingBody = false
    var noParkingCenter = false
    var option: PolygonBeanOptions? = null
    val holds = ArrayList<PolygonBean>()
    var imgUrl = ""
    var showTip = true
    var autoHide = true
    var clusterInfo = ""
    var publicZoneName = ""

    fun addHold(hold: PolygonBean) {
        holds.add(hold)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PolygonBean

        if (fenceId != other.fenceId) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (remake != other.remake) return false
        // holds is compared element by element, so equality recurses into the child polygons.
        if (holds != other.holds) return false
        if (option != other.option) return false

        return true
    }

    /**
     * Hashes the same six fields as equals with multiplier 31, and null fields add 0.
     */
    override fun hashCode(): Int {
        var result = fenceId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + (remake?.hashCode() ?: 0)
        result = 31 * result + holds.hashCode()
        result = 31 * result + (option?.hashCode() ?: 0)
        return result
    }

}
