// Stand-in for com.adyen.checkout.components.core.ComponentCallback (Adyen checkout components-core 5.x, not served here): what a component reports to its host.
package com.adyen.checkout.components.core;

public interface ComponentCallback<T> {
    void onSubmit(T state);

    void onAdditionalDetails(ActionComponentData actionComponentData);

    void onError(ComponentError componentError);

    default void onStateChanged(T state) {
    }
}
