/*
 * Describes one map fence by its outline points, its integer type and flags, and display state
 * such as clustering, zoom visibility and distance to the user. Getters turn the integer flags
 * into booleans. Items compare and hash by fenId alone.
 */
package com.garvorix.bean

import com.google.android.gms.maps.model.LatLng

class CityFencesItem {
    var fenId = 0
    var fenceType = 0
    var publicZoneName = ""
        get() = field.replace("\t", "").trim()
    var fenceName = ""
    var fenceArea = ""
    var fenceRemake = ""
    var fenceImg = ""
    var latLngList: List<LatLng>? = null
    var sanityId = ""
    var fenceAngle = 0

    private var isShowSanity = 0
    fun isShowSanity(): Int {
        return isShowSanity
    }

    fun setShowSanity(isShowSanity: Int) {
        this.isShowSanity = isShowSanity
    }

    /**
     *
     * 0- auto hide off 1- auto hide on
     */
    private var isAutoHide = 0
    fun isAutoHide(): Int {
        return isAutoHide
    }

    /**
     * Only a stored value of 1 gives true. A value of 0 or any other value gives false.
     */
    val autoHide: Boolean
        get() = isAutoHide == 1

    fun setAutoHide(isAutoHide: Int) {
        this.isAutoHide = isAutoHide
    }

    // 判断是否是停车区域: fenceType 为 0, 3, 5
    val isParkingFences: Boolean
        get() = arrayOf(0, 3, 5).contains(fenceType)

    var zoneDesign = 0
    var isShowSmallP = false
    var prohibitLock = 0
    var isClusterFull = false
    var zoomShow = false
    /**
     * zoomShow must always be true. A fence of type 8 is shown only when isClusterFull is also
     * set, while every other type needs zoomShow alone.
     */
    val showVisibility: Boolean
        get() = (fenceType != 8 || isClusterFull) && zoomShow
    var centerLatLng: LatLng? = null
    var destLatLng: LatLng? = null
    /**
     * Holds -1 until a distance is stored.
     */
    var distanceWithUser = -1f
    var centerInfo: CityFencesCenter? = null
    var clusterInfo = ""

    /**
     * Equality depends on fenId alone. hashCode also returns fenId alone, so equal items always
     * hash alike in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return other is CityFencesItem && fenId == other.fenId
    }

    override fun hashCode(): Int {
        return fenId
    }
}
