// Stand-in for com.adyen.checkout.googlepay.GooglePayComponentState (Adyen checkout googlepay 5.x, not served here): the Google Pay component's current state.
package com.adyen.checkout.googlepay;

import androidx.annotation.Nullable;

import com.google.android.gms.wallet.PaymentData;

public final class GooglePayComponentState {
    @Nullable
    private final PaymentData paymentData;
    private final boolean isInputValid;
    private final boolean isReady;

    public GooglePayComponentState(@Nullable PaymentData paymentData, boolean isInputValid, boolean isReady) {
        this.paymentData = paymentData;
        this.isInputValid = isInputValid;
        this.isReady = isReady;
    }

    @Nullable
    public PaymentData getPaymentData() {
        return paymentData;
    }

    public boolean isInputValid() {
        return isInputValid;
    }

    public boolean isReady() {
        return isReady;
    }

    public boolean isValid() {
        return isInputValid && isReady;
    }
}
