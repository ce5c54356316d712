/*
 * Track of timestamped points whose address strings become coordinates on each read.
 */
package com.garvorix.bean

import com.google.android.gms.maps.model.LatLng
import com.garvorix.utils.GpsLatLngParser

class RydeLocBean : BaseBean() {
    var locus: List<RydeLocItemBean>? = null

    class RydeLocItemBean {
        var addTime = ""
        var gpsAddress = ""

        /**
         * Parses gpsAddress again on every access; the result may be null.
         */
        val getLatLng: LatLng?
            get() = GpsLatLngParser.parseLatLng(gpsAddress)
    }
}
