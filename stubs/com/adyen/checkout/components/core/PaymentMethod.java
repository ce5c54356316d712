// Stand-in for com.adyen.checkout.components.core.PaymentMethod (Adyen checkout components-core 5.x, not served here).
package com.adyen.checkout.components.core;

public class PaymentMethod {
    private String type;
    private String name;
    private Configuration configuration;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }
}
