// Stand-in for play-services-maps OnMapsSdkInitializedCallback: told which renderer the maps SDK chose.
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
