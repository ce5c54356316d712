// Stand-in for com.adyen.checkout.components.core.Amount (Adyen checkout components-core 5.x, not served here): an amount in minor units and its currency.
package com.adyen.checkout.components.core;

public class Amount {
    private String currency;
    private long value;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
