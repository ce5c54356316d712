/*
 * Makes a map coordinate and its address text Parcelable, so a picked location can be passed
 * between Android components.
 */
package com.garvorix.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

class ReportAddressBean() : Parcelable {
    //经纬度
    var latLng: LatLng? = null

    //地址
    var address: String = "-"

    /**
     * Fields must be read in the order writeToParcel writes them: coordinates first, then the
     * address.
     */
    constructor(parcel: Parcel) : this() {
        latLng = parcel.readParcelable(LatLng::class.java.classLoader)
        // readString can return null, and toString turns that into the text "null" rather than an
        // empty string.
        address = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(latLng, flags)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportAddressBean> {
        override fun createFromParcel(parcel: Parcel): ReportAddressBean {
            return ReportAddressBean(parcel)
        }

        override fun newArray(size: Int): Array<ReportAddressBean?> {
            return arrayOfNulls(size)
        }
    }
}
