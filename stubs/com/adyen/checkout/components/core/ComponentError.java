// Stand-in for com.adyen.checkout.components.core.ComponentError (Adyen checkout components-core 5.x, not served here): an error a component reports.
package com.adyen.checkout.components.core;

public class ComponentError {
    private final Exception exception;

    public ComponentError(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    public String getErrorMessage() {
        return exception.getMessage();
    }
}
