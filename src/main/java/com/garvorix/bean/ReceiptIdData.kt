/*
 * Holds a receipt id and date, and can be stored both as a Java Serializable and as an Android
 * Parcelable. writeToParcel writes id and then date, and the Parcel constructor reads them back in
 * that same order, turning a null string into an empty one. CREATOR rebuilds instances from a
 * Parcel.
 */
package com.garvorix.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ReceiptIdData(val id: String, val date: String) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(date)
    }

    companion object CREATOR : Parcelable.Creator<ReceiptIdData> {
        override fun createFromParcel(parcel: Parcel): ReceiptIdData {
            return ReceiptIdData(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptIdData?> {
            return arrayOfNulls(size)
        }
    }

}
