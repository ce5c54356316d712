// Stand-in for com.adyen.checkout.googlepay.GooglePayConfiguration (Adyen checkout googlepay 5.x, not served here): the settings a Google Pay request is built from.
package com.adyen.checkout.googlepay;

import android.content.Context;

import com.adyen.checkout.components.core.Amount;
import com.adyen.checkout.core.Environment;
import com.google.android.gms.wallet.WalletConstants;

public final class GooglePayConfiguration {
    private final Environment environment;
    private final String clientKey;
    private final Amount amount;
    private final int googlePayEnvironment;
    private final String countryCode;
    private final boolean billingAddressRequired;

    private GooglePayConfiguration(Builder builder) {
        this.environment = builder.environment;
        this.clientKey = builder.clientKey;
        this.amount = builder.amount;
        this.googlePayEnvironment = builder.googlePayEnvironment;
        this.countryCode = builder.countryCode;
        this.billingAddressRequired = builder.billingAddressRequired;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public String getClientKey() {
        return clientKey;
    }

    public Amount getAmount() {
        return amount;
    }

    public int getGooglePayEnvironment() {
        return googlePayEnvironment;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean isBillingAddressRequired() {
        return billingAddressRequired;
    }

    public static final class Builder {
        private final Environment environment;
        private final String clientKey;
        private Amount amount = new Amount();
        /**
         * The default is always Google Pay's test environment, even with a LIVE Adyen environment.
         * The library defaults to production whenever the Adyen environment is not TEST.
         */
        private int googlePayEnvironment = WalletConstants.ENVIRONMENT_TEST;
        private String countryCode;
        private boolean billingAddressRequired;

        public Builder(Context context, Environment environment, String clientKey) {
            this.environment = environment;
            this.clientKey = clientKey;
        }

        public Builder setAmount(Amount amount) {
            this.amount = amount;
            return this;
        }

        public Builder setGooglePayEnvironment(int googlePayEnvironment) {
            this.googlePayEnvironment = googlePayEnvironment;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setBillingAddressRequired(boolean billingAddressRequired) {
            this.billingAddressRequired = billingAddressRequired;
            return this;
        }

        public GooglePayConfiguration build() {
            return new GooglePayConfiguration(this);
        }
    }
}
