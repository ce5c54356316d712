// Stand-in for com.adyen.checkout.components.core.ActionComponentData (Adyen checkout components-core 5.x, not served here): the details an action returns.
package com.adyen.checkout.components.core;

import org.json.JSONObject;

public class ActionComponentData {
    private String paymentData;
    private JSONObject details;

    public String getPaymentData() {
        return paymentData;
    }

    public void setPaymentData(String paymentData) {
        this.paymentData = paymentData;
    }

    public JSONObject getDetails() {
        return details;
    }

    public void setDetails(JSONObject details) {
        this.details = details;
    }
}
