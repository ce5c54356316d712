/*
 * Passes wallet credit totals between Android components as a Parcelable: writeToParcel writes six
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.garvorix.bean

import android.os.Parcel
import android.os.Parcelable

class WalletTotalCredits() : Parcelable {
    var totalCredits: Float = 0F
    var balanceCreduts: Int = 0
    var giftCredits: Int = 0
    var giftCreditsLeftDay: Int = 0
    var giftCreditsEndTime: String = ""
    var giftCreditsDateWarning: Boolean = false

    /**
     * Reads must match writeToParcel in order and type, since swapping two would shift every later
     * value; a null string becomes empty.
     */
    constructor(parcel: Parcel) : this() {
        totalCredits = parcel.readFloat()
        balanceCreduts = parcel.readInt()
        giftCredits = parcel.readInt()
        giftCreditsLeftDay = parcel.readInt()
        giftCreditsEndTime = parcel.readString() ?: ""
        // The boolean travels as a byte, written as 1 or 0; any nonzero byte reads back as true.
        giftCreditsDateWarning = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(totalCredits)
        parcel.writeInt(balanceCreduts)
        parcel.writeInt(giftCredits)
        parcel.writeInt(giftCreditsLeftDay)
        parcel.writeString(giftCreditsEndTime)
        parcel.writeByte(if (giftCreditsDateWarning) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets the Parcelable framework find it; newArray returns all-null slots.
     */
    companion object CREATOR : Parcelable.Creator<WalletTotalCredits> {
        override fun createFromParcel(parcel: Parcel): WalletTotalCredits {
            return WalletTotalCredits(parcel)
        }

        override fun newArray(size: Int): Array<WalletTotalCredits?> {
            return arrayOfNulls(size)
        }
    }


}
