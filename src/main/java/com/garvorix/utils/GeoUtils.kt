package com.garvorix.utils

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/**
 * Utility class for performing geographical calculations.
 * Utility class that encapsulates some common geographical calculation operations.
 */
object GeoUtils {
    /**
     * @param startLatLng starting geographic coordinates
     * @param endLatLng ending geographical coordinates
     */
    fun distanceMeters(startLatLng: LatLng, endLatLng: LatLng): Float {
        return SphericalUtil.computeDistanceBetween(startLatLng, endLatLng).toFloat()
    }

    /***
     * Checks whether the geographic coordinates are valid.
     * @param latLng geographical coordinates to be verified
     * @return returns true if coordinate is valid; false otherwise
     */
    fun isValid(latLng: LatLng?): Boolean {
        // Null counts as invalid.
        if (latLng == null) {
            return false
        }
        // Only when latitude and longitude both equal defaultValue is the point invalid. A single
        // axis at 1.0 still passes.
        return latLng.latitude != defaultValue || latLng.longitude != defaultValue
    }

    /**
     * Marker value checked by isValid on both axes.
     */
    const val defaultValue = 1.0

    // The names callers use for the helpers above.
    fun distance(startLatLng: LatLng, endLatLng: LatLng) = distanceMeters(startLatLng, endLatLng)

    fun calcDistance(startLatLng: LatLng, endLatLng: LatLng) = distanceMeters(startLatLng, endLatLng)

    fun distanceBetween(startLatLng: LatLng, endLatLng: LatLng) = distanceMeters(startLatLng, endLatLng)

    fun isValidLatLng(latLng: LatLng?) = isValid(latLng)

    fun isLatLngAvailable(latLng: LatLng?) = isValid(latLng)

    fun isInServiceArea(latLng: LatLng?) = isValid(latLng)
}
