// Stand-in for com.google.android.gms.wallet.CreditCardExpirationDate (play-services-wallet, not served here).
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreditCardExpirationDate implements Parcelable {
    private final int month;
    private final int year;

    public CreditCardExpirationDate(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(month);
        dest.writeInt(year);
    }

    public static final Creator<CreditCardExpirationDate> CREATOR = new Creator<CreditCardExpirationDate>() {
        @Override
        public CreditCardExpirationDate createFromParcel(Parcel in) {
            return new CreditCardExpirationDate(in.readInt(), in.readInt());
        }

        @Override
        public CreditCardExpirationDate[] newArray(int size) {
            return new CreditCardExpirationDate[size];
        }
    };
}
