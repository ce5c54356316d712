package com.garvorix.ext

import com.google.android.gms.maps.model.LatLng
import java.util.regex.Pattern

fun String.isNumeric(): Boolean {
    if (this.trim().isEmpty()) {
        return false
    }

    // Digits with an optional leading minus, an optional dot and trailing d/D, so negative
    // coordinates match.
    val numericRegex = Pattern.compile("-?[0-9]+[.]{0,1}[0-9]*[dD]{0,1}")
    return numericRegex.matcher(this).matches()
}

fun String.toLatLng(): LatLng? {
    if (this.trim().isEmpty()) {
        return null
    }

    // Input is "longitude,latitude"; the first field becomes longitude and the second latitude, so
    // "139.7,35.6" gives LatLng(35.6, 139.7).
    val splitData = this.split(",")
    return if (
        splitData.size == 2 &&
        splitData[0].isNumeric() &&
        splitData[1].isNumeric()
    ) {
        LatLng(
            /* latitude = */ splitData[1].toDouble(),
            /* longitude = */ splitData[0].toDouble()
        )
    } else {
        null
    }
}
