// Stand-in for com.google.android.gms.wallet.PaymentsClient (play-services-wallet, not served here): answers as a device without Google Pay ready, unless a test says the device has it.
package com.google.android.gms.wallet;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private static boolean readyToPay = false;
    @Nullable
    private static PendingIntent cardRecognitionIntent = null;

    private final Context context;
    private final Wallet.WalletOptions options;

    PaymentsClient(Context context, Wallet.WalletOptions options) {
        this.context = context;
        this.options = options;
    }

    /** What this device offers: whether Google Pay is ready, and the card-scan screen it would open (null: none). */
    public static void setDeviceGooglePay(boolean ready, @Nullable PendingIntent cardRecognition) {
        readyToPay = ready;
        cardRecognitionIntent = cardRecognition;
    }

    public static boolean isDeviceReadyToPay() {
        return readyToPay;
    }

    /**
     * Unlike the real client, which asks Google Play services, this ignores the request and
     * returns an already finished task: it fails with API_NOT_CONNECTED unless setDeviceGooglePay
     * last set ready to true with a non-null intent, and that setting is static, so every client
     * shares it.
     */
    public Task<PaymentCardRecognitionIntentResponse> getPaymentCardRecognitionIntent(PaymentCardRecognitionIntentRequest request) {
        PendingIntent intent = cardRecognitionIntent;
        if (!readyToPay || intent == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available on this device")));
        }
        return Tasks.forResult(new PaymentCardRecognitionIntentResponse(intent));
    }
}
