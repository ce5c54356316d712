// Stand-in for play-services-maps Projection: Web Mercator between the map view's pixels and LatLng (north up, no tilt).
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private static final double TILE_DP = 256.0;

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    private double worldSize(float zoom) {
        return TILE_DP * density * Math.pow(2.0, zoom);
    }

    private static double x(LatLng p) {
        return p.longitude / 360.0 + 0.5;
    }

    private static double y(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng toLatLng(double x, double y) {
        double lng = (x - 0.5) * 360.0;
        double lat = 90.0 - Math.toDegrees(2 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)));
        return new LatLng(lat, lng);
    }

    /**
     * Both conversions ignore the camera's tilt and bearing, unlike the real Projection, so they
     * match it only for a north-up, untilted map.
     */
    public Point toScreenLocation(LatLng location) {
        double size = worldSize(camera.zoom);
        double dx = x(location) - x(camera.target);
        if (dx > 0.5) dx -= 1.0;
        if (dx < -0.5) dx += 1.0;
        double dy = y(location) - y(camera.target);
        return new Point((int) Math.round(width / 2.0 + dx * size), (int) Math.round(height / 2.0 + dy * size));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize(camera.zoom);
        double px = x(camera.target) + (point.x - width / 2.0) / size;
        double py = y(camera.target) + (point.y - height / 2.0) / size;
        return toLatLng(px, Math.max(0.0, Math.min(1.0, py)));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLngBounds bounds = new LatLngBounds(
                new LatLng(nearLeft.latitude, farLeft.longitude), new LatLng(farRight.latitude, nearRight.longitude));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    /** The camera that shows the bounds inside the view less the padding, as newLatLngBounds does. */
    CameraPosition cameraFor(LatLngBounds bounds, int padding, CameraPosition from) {
        double west = x(bounds.southwest);
        double east = x(bounds.northeast);
        if (east < west) east += 1.0;
        double north = y(bounds.northeast);
        double south = y(bounds.southwest);
        double spanX = Math.max(east - west, 1e-9);
        double spanY = Math.max(south - north, 1e-9);
        // A view smaller than twice the padding still gets one pixel here; the real
        // newLatLngBounds throws when the map has no size or the padded area is too small.
        double availW = Math.max(1, width - 2 * padding);
        double availH = Math.max(1, height - 2 * padding);
        double scale = Math.min(availW / spanX, availH / spanY);
        float zoom = (float) (Math.log(scale / (TILE_DP * density)) / Math.log(2.0));
        LatLng center = toLatLng((west + east) / 2.0 % 1.0, (north + south) / 2.0);
        return new CameraPosition(center, zoom, 0f, 0f);
    }
}
