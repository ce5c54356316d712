/*
 * Extends BaseBean with nullable scooter and e-bike lists, both of ScootersBean items, whose
 * coordinate pair is exposed as a Maps LatLng.
 */
package com.garvorix.bean

import com.google.android.gms.maps.model.LatLng

class DeviceBean : BaseBean() {

    var scooters : List<ScootersBean> ? = null
    var ebikes : List<ScootersBean>? = null

    class ScootersBean {
        var coordinate : CoordinateBean?= null
        var discountUse : Boolean = false
        var distance : Double = 0.0
        var hasHelmet : Boolean = false
        var qrCode : String = ""
        var rectParking : Boolean = false
        var memberByString : String = ""
        var deviceType:DeviceType = DeviceType.SCOOTER
        val latLng: LatLng?
        get() {
            // Builds a new LatLng on every read, so a coordinate of 1.5/2.0 gives LatLng(1.5,
            // 2.0), and no coordinate gives null.
            return if(coordinate != null){
                LatLng(coordinate?.latitude!!,coordinate?.longitude!!)
            }else{
                null
            }
        }

        class CoordinateBean {

            var latitude : Double = 0.0
            var longitude : Double = 0.0
        }
    }
}
