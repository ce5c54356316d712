// Stand-in for com.google.android.gms.wallet.PaymentCardRecognitionResult (play-services-wallet, not served here): the scanned card that the card-scan screen returns in its result Intent.
package com.google.android.gms.wallet;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class PaymentCardRecognitionResult implements Parcelable {
    public static final String EXTRA_KEY = "com.google.android.gms.wallet.PaymentCardRecognitionResult";

    private final String pan;
    @Nullable
    private final CreditCardExpirationDate creditCardExpirationDate;

    public PaymentCardRecognitionResult(String pan, @Nullable CreditCardExpirationDate creditCardExpirationDate) {
        this.pan = pan;
        this.creditCardExpirationDate = creditCardExpirationDate;
    }

    @Nullable
    public static PaymentCardRecognitionResult getFromIntent(Intent data) {
        return data.getParcelableExtra(EXTRA_KEY);
    }

    public String getPan() {
        return pan;
    }

    @Nullable
    public CreditCardExpirationDate getCreditCardExpirationDate() {
        return creditCardExpirationDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pan);
        dest.writeParcelable(creditCardExpirationDate, flags);
    }

    public static final Creator<PaymentCardRecognitionResult> CREATOR = new Creator<PaymentCardRecognitionResult>() {
        @Override
        public PaymentCardRecognitionResult createFromParcel(Parcel in) {
            String pan = in.readString();
            CreditCardExpirationDate date = in.readParcelable(CreditCardExpirationDate.class.getClassLoader());
            return new PaymentCardRecognitionResult(pan, date);
        }

        @Override
        public PaymentCardRecognitionResult[] newArray(int size) {
            return new PaymentCardRecognitionResult[size];
        }
    };
}
