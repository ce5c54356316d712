// Stand-in for play-services-maps MapsInitializer: initialises at once and reports the renderer asked for.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public enum Renderer { LEGACY, LATEST }

    private static Renderer renderer;

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        return initialize(context, null, null);
    }

    public static synchronized int initialize(Context context, Renderer preferred, OnMapsSdkInitializedCallback callback) {
        if (context == null) throw new NullPointerException("Context is null");
        if (renderer == null) {
            renderer = preferred != null ? preferred : Renderer.LATEST;
        }
        if (callback != null) {
            callback.onMapsSdkInitialized(renderer);
        }
        // Always succeeds; the real call can return a Google Play services error code.
        return 0;
    }
}
