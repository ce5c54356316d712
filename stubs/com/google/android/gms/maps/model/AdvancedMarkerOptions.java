// Stand-in for play-services-maps AdvancedMarkerOptions: marker options for an advanced marker (what maps-utils' renderers build).
package com.google.android.gms.maps.model;

/**
 * Only narrows the return types; the real class also sets collision behaviour and an icon view.
 */
public class AdvancedMarkerOptions extends MarkerOptions {
    @Override
    public AdvancedMarkerOptions position(LatLng position) {
        super.position(position);
        return this;
    }

    @Override
    public AdvancedMarkerOptions title(String title) {
        super.title(title);
        return this;
    }

    @Override
    public AdvancedMarkerOptions snippet(String snippet) {
        super.snippet(snippet);
        return this;
    }

    @Override
    public AdvancedMarkerOptions icon(BitmapDescriptor icon) {
        super.icon(icon);
        return this;
    }

    @Override
    public AdvancedMarkerOptions zIndex(float zIndex) {
        super.zIndex(zIndex);
        return this;
    }
}
