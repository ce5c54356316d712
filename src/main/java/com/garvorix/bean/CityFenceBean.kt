/*
 * Carries a city's fence list, city list and current city, and turns the city's stored "lng,lat"
 * coordinate text into a "lat:lng" string or a map LatLng. Both conversions split on the comma and
 * swap the two parts so latitude comes first. They give up with an empty string or null when the
 * text is empty or does not split into exactly two parts.
 */
package com.garvorix.bean

import com.blankj.utilcode.util.StringUtils
import com.google.android.gms.maps.model.LatLng

class CityFenceBean : BaseBean() {
    private var isCity = 0
    fun isCity(): Int {
        return isCity
    }

    fun setCity(isCity: Int) {
        this.isCity = isCity
    }

    var fences: List<CityFencesItem>? = null
    var citys: List<CityBean>? = null
    var city: CityBean? = null

    /**
     * An isCity value of 0 counts as inside the city, and any other value counts as outside.
     */
    val insideOfCity: Boolean
        get() = isCity == 0

    class CityBean {
        var coId = 0
        var cityId = 0
        var cityName = ""
        var cityUnit = ""
        var cityRa = 0
        var cityRange = ""
        var cityRemake = ""
        var citySerTime = ""

        /**
         * 城市圆点坐标, 格式 lng,lat
         */
        var cityGps = ""
        var logoGps = ""
        var hideLogoFence = 0
        var helmeted = 0

        var msgTitle = ""
        var msgInfo = ""
        val cityGpsString: String
            get() {
                if (StringUtils.isEmpty(cityGps)) {
                    return ""
                }
                // Swaps the parts: "114.1,22.5" becomes "22.5:114.1". The parts are not checked to
                // be numbers.
                val split = cityGps.split(",")
                // One part or three parts, such as "114.1" or "1,2,3", yields an empty string.
                if (split.size == 2) {
                    return split[1] + ":" + split[0]
                }
                return ""
            }

        /**
         * Uses logoGps when it is non-empty and otherwise falls back to cityGps. A non-empty but
         * malformed logoGps returns null and does not fall back.
         */
        val logoLatLng: LatLng?
            get() {
                val latStr: String
                val lngStr: String
                // 没有 logo 坐标时退回城市坐标
                if (StringUtils.isEmpty(logoGps)) {
                    val split = cityGps.split(",")
                    if (cityGps.isNotEmpty()) {
                        if (split.size == 2) {
                            latStr = split[1]
                            lngStr = split[0]
                        } else {
                            return null
                        }
                    } else {
                        return null
                    }
                } else {
                    val split = logoGps.split(",")
                    if (split.size == 2) {
                        latStr = split[1]
                        lngStr = split[0]
                    } else {
                        return null
                    }
                }
                // Parts that are not numbers give null here, so "abc,22.5" ends as null. A
                // well-formed "114.1,22.5" gives LatLng(22.5, 114.1).
                val lat = latStr.toDoubleOrNull()
                val lng = lngStr.toDoubleOrNull()
                if (lat == null || lng == null) {
                    return null
                }
                return LatLng(lat, lng)
            }
    }
}
