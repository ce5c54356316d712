/*
 * Holds one device's position, identity and display flags as a cluster item, with getZIndex
 * returning a mutable zIndex that the renderer sets.
 */
package com.garvorix.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.garvorix.bean.DeviceType

data class GClusterItem(
    val latLng: LatLng,
    val deImei: String,
    val hasHelmet: Boolean = false,
    var discountUse: Boolean = false,
    var isCanRect: Boolean = false,
    val type: DeviceType = DeviceType.SCOOTER
) : ClusterItem {

    override fun getPosition(): LatLng = latLng
    override fun getTitle(): String = ""
    override fun getSnippet(): String = ""
    override fun getZIndex(): Float = zIndex

    /**
     * zIndex, selected and label are body properties, so data class equality and copy ignore them.
     */
    var zIndex: Float = 0f

    var selected = false

    var label: String = ""

}
