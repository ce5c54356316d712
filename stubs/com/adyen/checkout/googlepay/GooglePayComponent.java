// Stand-in for com.adyen.checkout.googlepay.GooglePayComponent (Adyen checkout googlepay 5.x, not served here): checks Google Pay readiness (PaymentsClient) and opens the Google Pay sheet with the payment request.
package com.adyen.checkout.googlepay;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.adyen.checkout.components.core.Amount;
import com.adyen.checkout.components.core.ComponentAvailableCallback;
import com.adyen.checkout.components.core.ComponentCallback;
import com.adyen.checkout.components.core.ComponentError;
import com.adyen.checkout.components.core.PaymentMethod;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.WalletConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

public final class GooglePayComponent {
    /** The Intent action that opens the Google Pay sheet; its result carries PaymentData.EXTRA_KEY. */
    public static final String ACTION_LOAD_PAYMENT_DATA = "com.google.android.gms.wallet.ACTION_LOAD_PAYMENT_DATA";
    public static final String EXTRA_PAYMENT_DATA_REQUEST = "paymentDataRequest";

    public static final Provider PROVIDER = new Provider();

    private final PaymentMethod paymentMethod;
    private final GooglePayConfiguration configuration;
    private final ComponentCallback<GooglePayComponentState> callback;

    private GooglePayComponent(PaymentMethod paymentMethod, GooglePayConfiguration configuration, ComponentCallback<GooglePayComponentState> callback) {
        this.paymentMethod = paymentMethod;
        this.configuration = configuration;
        this.callback = callback;
    }

    public void startGooglePayScreen(Activity activity, int requestCode) {
        try {
            // This sends a plain intent carrying the request as a string extra, and a missing
            // handler is reported through onError. The library does not use an intent: it hands
            // PaymentsClient.loadPaymentData to AutoResolveHelper.
            Intent intent = new Intent(ACTION_LOAD_PAYMENT_DATA);
            intent.putExtra(EXTRA_PAYMENT_DATA_REQUEST, paymentDataRequest().toString());
            activity.startActivityForResult(intent, requestCode);
        } catch (JSONException | ActivityNotFoundException e) {
            callback.onError(new ComponentError(e));
        }
    }

    /** The Google Pay request (API version 2): a card payment tokenized for the Adyen gateway, for the configured amount. */
    JSONObject paymentDataRequest() throws JSONException {
        String gatewayMerchantId = paymentMethod.getConfiguration() == null ? null : paymentMethod.getConfiguration().getGatewayMerchantId();
        String merchantId = paymentMethod.getConfiguration() == null ? null : paymentMethod.getConfiguration().getMerchantId();
        JSONObject tokenization = new JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", new JSONObject().put("gateway", "adyen").put("gatewayMerchantId", gatewayMerchantId));
        JSONObject card = new JSONObject()
                .put("type", "CARD")
                .put("parameters", new JSONObject()
                        .put("allowedAuthMethods", new JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
                        .put("allowedCardNetworks", new JSONArray().put("AMEX").put("MASTERCARD").put("VISA"))
                        .put("billingAddressRequired", configuration.isBillingAddressRequired()))
                .put("tokenizationSpecification", tokenization);
        Amount amount = configuration.getAmount();
        // The amount always gets two decimals, whatever the currency: a value of 1050 becomes
        // "10.50". The library scales by the currency's own fraction digits.
        JSONObject transaction = new JSONObject()
                .put("totalPriceStatus", "FINAL")
                .put("totalPrice", BigDecimal.valueOf(amount.getValue(), 2).toPlainString())
                .put("currencyCode", amount.getCurrency())
                .put("countryCode", configuration.getCountryCode());
        return new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0)
                .put("merchantInfo", new JSONObject().put("merchantId", merchantId))
                .put("allowedPaymentMethods", new JSONArray().put(card))
                .put("transactionInfo", transaction)
                .put("environment", configuration.getGooglePayEnvironment() == WalletConstants.ENVIRONMENT_PRODUCTION ? "PRODUCTION" : "TEST");
    }

    public static final class Provider {
        private Provider() {
        }

        public void isAvailable(Application application, PaymentMethod paymentMethod, GooglePayConfiguration configuration, ComponentAvailableCallback callback) {
            // This answers at once from a static check and ignores the application and the
            // configuration. The library builds an IsReadyToPay request from the configuration and
            // answers only when that task completes.
            callback.onAvailabilityResult(PaymentsClient.isDeviceReadyToPay(), paymentMethod);
        }

        public GooglePayComponent get(ComponentActivity activity, PaymentMethod paymentMethod, GooglePayConfiguration configuration, ComponentCallback<GooglePayComponentState> callback) {
            return new GooglePayComponent(paymentMethod, configuration, callback);
        }
    }
}
