// Stand-in for com.adyen.checkout.components.core.ComponentAvailableCallback (Adyen checkout components-core 5.x, not served here).
package com.adyen.checkout.components.core;

public interface ComponentAvailableCallback {
    void onAvailabilityResult(boolean isAvailable, PaymentMethod paymentMethod);
}
