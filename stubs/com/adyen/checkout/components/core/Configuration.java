// Stand-in for com.adyen.checkout.components.core.Configuration (Adyen checkout components-core 5.x, not served here): a payment method's merchant settings.
package com.adyen.checkout.components.core;

public class Configuration {
    private String merchantId;
    private String gatewayMerchantId;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getGatewayMerchantId() {
        return gatewayMerchantId;
    }

    public void setGatewayMerchantId(String gatewayMerchantId) {
        this.gatewayMerchantId = gatewayMerchantId;
    }
}
