// Stand-in for com.adyen.checkout.core.Environment (Adyen checkout-core 5.x, not served here): which Adyen environment a component works against.
package com.adyen.checkout.core;

public final class Environment {
    public static final Environment TEST = new Environment("test");
    public static final Environment LIVE = new Environment("live");

    private final String name;

    private Environment(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
