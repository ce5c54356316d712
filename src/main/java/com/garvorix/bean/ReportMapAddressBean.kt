/*
 * Holds a map search result: coordinates, address, detail text and Google place identifier.
 */
package com.garvorix.bean

import com.google.android.gms.maps.model.LatLng

class ReportMapAddressBean {
    var latLng: LatLng? = null
    var address: String = ""
    var desc: String = ""//地址详细描述
    var placeId: String = ""//地址在Google中的唯一标识
}
