// Stand-in for the Google Pay sheet of a device with Google Pay: takes the intent the app opens it with and gives back the result Google Pay would send for the user's card.
package hosts;

import android.content.Intent;

import com.adyen.checkout.googlepay.GooglePayComponent;
import com.google.android.gms.wallet.PaymentData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request (GooglePayComponent.EXTRA_PAYMENT_DATA_REQUEST) names the card networks it takes and
 * the gateway to tokenize for; the answer carries the chosen card's network and last four digits
 * and a gateway token, as PaymentData in the result Intent.
 */
public final class GooglePaySheet {
    private static int tokens;

    private GooglePaySheet() {
    }

    /** The result data for this launch paid with the card cardNumber, or null when the launch is no Google Pay request or the card's network is not allowed. */
    public static Intent respond(Intent launched, String cardNumber) throws JSONException {
        if (launched == null || !GooglePayComponent.ACTION_LOAD_PAYMENT_DATA.equals(launched.getAction())) return null;
        JSONObject request = new JSONObject(launched.getStringExtra(GooglePayComponent.EXTRA_PAYMENT_DATA_REQUEST));
        JSONObject card = request.getJSONArray("allowedPaymentMethods").getJSONObject(0);
        JSONArray networks = card.getJSONObject("parameters").getJSONArray("allowedCardNetworks");
        // The network comes from the number's first digit alone, and only the first entry of
        // allowedPaymentMethods is read, so any other number gives null rather than a sheet the
        // user could cancel.
        String network = cardNumber.startsWith("4") ? "VISA" : cardNumber.startsWith("5") ? "MASTERCARD" : cardNumber.startsWith("3") ? "AMEX" : "";
        if (!networks.toString().contains("\"" + network + "\"") || network.isEmpty()) return null;
        String gateway = card.getJSONObject("tokenizationSpecification").getJSONObject("parameters").getString("gateway");
        String token;
        synchronized (GooglePaySheet.class) {
            // The token is a plain counter string, not the signed, encrypted payload Google Pay
            // hands a payment gateway.
            token = gateway + "-token-" + (++tokens);
        }
        JSONObject data = new JSONObject()
                .put("apiVersion", request.getInt("apiVersion"))
                .put("apiVersionMinor", request.getInt("apiVersionMinor"))
                .put("paymentMethodData", new JSONObject()
                        .put("type", "CARD")
                        .put("info", new JSONObject()
                                .put("cardNetwork", network)
                                .put("cardDetails", cardNumber.substring(cardNumber.length() - 4)))
                        .put("tokenizationData", new JSONObject().put("type", "PAYMENT_GATEWAY").put("token", token)));
        return new Intent().putExtra(PaymentData.EXTRA_KEY, PaymentData.fromJson(data.toString()));
    }
}
