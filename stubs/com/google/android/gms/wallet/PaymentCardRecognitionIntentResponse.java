// Stand-in for com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse (play-services-wallet, not served here).
package com.google.android.gms.wallet;

import android.app.PendingIntent;

public final class PaymentCardRecognitionIntentResponse {
    private final PendingIntent paymentCardRecognitionPendingIntent;

    PaymentCardRecognitionIntentResponse(PendingIntent intent) {
        this.paymentCardRecognitionPendingIntent = intent;
    }

    public PendingIntent getPaymentCardRecognitionPendingIntent() {
        return paymentCardRecognitionPendingIntent;
    }
}
