// Stand-in for play-services-maps GroundOverlayOptions: image, position and size an overlay is added with.
package com.google.android.gms.maps.model;

/**
 * Lacks the real options' bearing, anchor and positionFromBounds.
 */
public final class GroundOverlayOptions {
    private BitmapDescriptor image;
    private LatLng location;
    private float width;
    private float height = -1f;
    private float transparency;
    private float zIndex;
    private boolean visible = true;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        if (image == null) throw new NullPointerException("imageDescriptor must not be null");
        this.image = image;
        return this;
    }

    public GroundOverlayOptions position(LatLng location, float width) {
        // No checks here; the real method rejects a null location or a negative width.
        this.location = location;
        this.width = width;
        this.height = -1f;
        return this;
    }

    public GroundOverlayOptions position(LatLng location, float width, float height) {
        this.location = location;
        this.width = width;
        this.height = height;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        if (transparency < 0f || transparency > 1f) throw new IllegalArgumentException("Transparency must be in the range [0..1]");
        this.transparency = transparency;
        return this;
    }

    public GroundOverlayOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }
    public GroundOverlayOptions visible(boolean visible) { this.visible = visible; return this; }

    public BitmapDescriptor getImage() { return image; }
    public LatLng getLocation() { return location; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public float getTransparency() { return transparency; }
    public float getZIndex() { return zIndex; }
    public boolean isVisible() { return visible; }
}
