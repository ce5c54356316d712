// Stand-in for com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest (play-services-wallet, not served here).
package com.google.android.gms.wallet;

public final class PaymentCardRecognitionIntentRequest {

    private PaymentCardRecognitionIntentRequest() {
    }

    public static PaymentCardRecognitionIntentRequest getDefaultInstance() {
        return new PaymentCardRecognitionIntentRequest();
    }
}
