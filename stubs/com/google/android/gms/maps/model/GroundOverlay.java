// Stand-in for play-services-maps GroundOverlay: an image laid on the map, kept by the map stand-in.
package com.google.android.gms.maps.model;

public final class GroundOverlay extends MapObject {
    private BitmapDescriptor image;
    private LatLng position;
    private float width;
    private float height;
    private float transparency;
    private float zIndex;
    private boolean visible;

    public GroundOverlay(String id, GroundOverlayOptions o, Runnable remover) {
        super(id, remover);
        image = o.getImage();
        position = o.getLocation();
        width = o.getWidth();
        height = o.getHeight();
        transparency = o.getTransparency();
        zIndex = o.getZIndex();
        visible = o.isVisible();
    }

    public BitmapDescriptor getImage() { return image; }
    public void setImage(BitmapDescriptor image) { this.image = image; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng latLng) { position = latLng; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }

    public void setDimensions(float width) {
        this.width = width;
        // getHeight then returns -1, whereas the real overlay derives the height from the image's
        // aspect ratio.
        this.height = -1f;
    }

    public void setDimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getTransparency() { return transparency; }
    public void setTransparency(float transparency) { this.transparency = transparency; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
}
