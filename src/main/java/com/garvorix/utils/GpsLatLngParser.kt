/*
 * Turns the server's position texts into map points and its area texts into lists of points. parse
 * splits an area on ";" and hands each piece to parseLatLng, dropping any piece it rejects.
 * convertToUserUses copies a day-order trip into a trip-history row.
 */
package com.garvorix.utils

import com.garvorix.bean.BikeHisBean
import com.garvorix.bean.VippsDayOrderBean
import com.google.android.gms.maps.model.LatLng

/**
 * Positions as the server writes them: one point "lng,lat" (or "lat:lng", the app's own form),
 * an area as points separated by ";".
 */
object GpsLatLngParser {

    /** The point, or null when the text is not one. */
    @JvmStatic
    fun parseLatLng(gps: String?): LatLng? {
        if (gps.isNullOrBlank()) return null
        val text = gps.trim()
        return try {
            // A colon marks the latitude-first form: "59.9:10.7" gives latitude 59.9 and longitude
            // 10.7.
            if (text.contains(":")) {
                val parts = text.split(":")
                if (parts.size != 2) null else LatLng(parts[0].trim().toDouble(), parts[1].trim().toDouble())
            } else {
                // The comma form is longitude first, so "10.7,59.9" gives the same point; one
                // part, or three or more, gives null.
                val parts = text.split(",")
                if (parts.size != 2) null else LatLng(parts[1].trim().toDouble(), parts[0].trim().toDouble())
            }
        } catch (e: NumberFormatException) {
            // Only number errors are caught. LatLng clamps latitude to ±90 and wraps longitude, so
            // out-of-range numbers still give a point.
            null
        }
    }

    /** The points of an area; points that can't be read are left out. */
    @JvmStatic
    fun parse(area: String?): List<LatLng> {
        if (area.isNullOrBlank()) return emptyList()
        // Empty pieces, such as the one after a trailing ";", come back as null and are dropped.
        return area.split(";").mapNotNull { parseLatLng(it) }
    }

    /** A trip of a Vipps day order as the trip list's row, for the trip detail screen. */
    @JvmStatic
    fun convertToUserUses(item: VippsDayOrderBean.ItemBean): BikeHisBean.UserUsesBean {
        val userUses = BikeHisBean.UserUsesBean()
        userUses.orderId = item.orderId
        userUses.useId = item.useId
        userUses.payableNum = item.payableNum
        userUses.monType = item.monType
        // When there is no use log, the QR, device, time and GPS fields keep the row's default
        // values.
        item.useLog?.let { log ->
            userUses.qrCode = log.qrCode
            userUses.deviceIMEI = log.deviceIMEI
            userUses.useDay = log.useDay
            userUses.useStatus = log.useStatus
            userUses.useDist = log.useDist
            userUses.startGps = log.startGps
            userUses.endGps = log.endGps
            userUses.startTime = log.startTime
            userUses.endTime = log.endTime
        }
        return userUses
    }
}
