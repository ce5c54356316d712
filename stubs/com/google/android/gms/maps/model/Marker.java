// Stand-in for play-services-maps Marker: a marker the map stand-in keeps, with its position, icon, tag and info window.
package com.google.android.gms.maps.model;

public class Marker extends MapObject {
    /** What the map does when a marker asks to show or hide its info window. */
    public interface InfoWindowHost {
        void showInfoWindow(Marker marker);
        void hideInfoWindow(Marker marker);
    }

    private final InfoWindowHost host;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private float zIndex;
    private float alpha;
    private float rotation;
    private boolean visible;
    private boolean flat;
    private boolean draggable;
    private boolean infoWindowShown;

    public Marker(String id, MarkerOptions options, Runnable remover, InfoWindowHost host) {
        super(id, remover);
        this.host = host;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        zIndex = options.getZIndex();
        alpha = options.getAlpha();
        rotation = options.getRotation();
        visible = options.isVisible();
        flat = options.isFlat();
        draggable = options.isDraggable();
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng latLng) {
        if (latLng == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        position = latLng;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public boolean isFlat() { return flat; }
    public void setFlat(boolean flat) { this.flat = flat; }
    public boolean isDraggable() { return draggable; }
    public void setDraggable(boolean draggable) { this.draggable = draggable; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible && infoWindowShown) hideInfoWindow();
    }

    /**
     * Unlike the real Marker, showing or hiding does not change isInfoWindowShown by itself; that
     * value changes only when the host calls setInfoWindowShown. Showing also does nothing once
     * the marker is removed or when there is no host.
     */
    public void showInfoWindow() {
        if (!isRemoved() && host != null) host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (host != null) host.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() { return infoWindowShown; }

    /** Set by the map when it opens or closes this marker's info window. */
    public void setInfoWindowShown(boolean shown) { infoWindowShown = shown; }

    @Override
    public void remove() {
        if (infoWindowShown) hideInfoWindow();
        super.remove();
    }
}
