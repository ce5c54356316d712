/*
 * Holds map-marker data for a fence center: its position, drawing order and two icon resources.
 */
package com.garvorix.bean

import com.google.android.gms.maps.model.LatLng

class CityFencesCenter {
    var latLng: LatLng? = null
    var zIndex = 0f
    var iconRes = 0
    var iconResSmall = 0
}
