package com.garvorix.utils

import com.google.android.gms.maps.model.LatLng
import com.garvorix.manager.LocationManager2

/**
 * Logs trip steps together with the current location
 */
object TripLogger {

    /**
     * Each call asks LocationManager2 anew, so the latitude and longitude in one entry come from
     * separate calls.
     */
    private fun currentLocation(): LatLng = LocationManager2.currentLocation

    /**
     * Log step information.
     * @param stepMessage individual step log information
     */
    fun logStep(stepMessage: String) {
        // 获取当前定位信息
        val locationInfo = "[${currentLocation().latitude},${currentLocation().longitude}]"

        // Print log: include positioning information and step information
        com.garvorix.logger.AppLogger.debug(
            "TripLog",
            "$locationInfo -> $stepMessage",
        )
    }

    /**
     * Log class Tag
     */
    const val TAG = "TripLog"
}
