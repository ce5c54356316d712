// Stand-in for play-services-maps AdvancedMarker: a marker added from AdvancedMarkerOptions.
package com.google.android.gms.maps.model;

public class AdvancedMarker extends Marker {
    public AdvancedMarker(String id, MarkerOptions options, Runnable remover, InfoWindowHost host) {
        super(id, options, remover, host);
    }
}
