// Stand-in for play-services-maps GoogleMap: keeps shapes, camera and listeners; camera moves and clicks reach the app's listeners.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private int nextId;

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private boolean buildingsEnabled = true;
    private MapStyleOptions mapStyle;
    private float minZoomPreference = MIN_ZOOM;
    private float maxZoomPreference = MAX_ZOOM;
    private final int[] padding = new int[4];
    private Marker infoWindowMarker;

    private CancelableCallback runningAnimation;
    private Runnable runningAnimationEnd;

    private OnCameraChangeListener cameraChangeListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraMoveCanceledListener cameraMoveCanceledListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnInfoWindowLongClickListener infoWindowLongClickListener;
    private OnInfoWindowCloseListener infoWindowCloseListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnPolygonClickListener polygonClickListener;
    private OnPolylineClickListener polylineClickListener;
    private OnCircleClickListener circleClickListener;
    private OnGroundOverlayClickListener groundOverlayClickListener;

    GoogleMap(View view) {
        this.view = view;
    }

    // ------------------------------------------------------------------ shapes

    private String newId(String prefix) {
        return prefix + (nextId++);
    }

    private final Marker.InfoWindowHost infoWindowHost = new Marker.InfoWindowHost() {
        @Override
        public void showInfoWindow(Marker marker) {
            if (infoWindowMarker != null && infoWindowMarker != marker) hideInfoWindow(infoWindowMarker);
            View window = null;
            if (infoWindowAdapter != null) {
                window = infoWindowAdapter.getInfoWindow(marker);
                if (window == null) window = infoWindowAdapter.getInfoContents(marker);
            }
            if (window != null || marker.getTitle() != null) {
                infoWindowMarker = marker;
                marker.setInfoWindowShown(true);
            }
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            if (marker.isInfoWindowShown()) {
                marker.setInfoWindowShown(false);
                if (infoWindowMarker == marker) infoWindowMarker = null;
                if (infoWindowCloseListener != null) infoWindowCloseListener.onInfoWindowClose(marker);
            }
        }
    };

    public final Marker addMarker(MarkerOptions options) {
        Marker[] holder = new Marker[1];
        Runnable remover = () -> markers.remove(holder[0]);
        holder[0] = options instanceof com.google.android.gms.maps.model.AdvancedMarkerOptions
                ? new com.google.android.gms.maps.model.AdvancedMarker(newId("m"), options, remover, infoWindowHost)
                : new Marker(newId("m"), options, remover, infoWindowHost);
        markers.add(holder[0]);
        return holder[0];
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon[] holder = new Polygon[1];
        holder[0] = new Polygon(newId("pg"), options, () -> polygons.remove(holder[0]));
        polygons.add(holder[0]);
        return holder[0];
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline[] holder = new Polyline[1];
        holder[0] = new Polyline(newId("pl"), options, () -> polylines.remove(holder[0]));
        polylines.add(holder[0]);
        return holder[0];
    }

    public final Circle addCircle(CircleOptions options) {
        Circle[] holder = new Circle[1];
        holder[0] = new Circle(newId("ci"), options, () -> circles.remove(holder[0]));
        circles.add(holder[0]);
        return holder[0];
    }

    public final GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay[] holder = new GroundOverlay[1];
        holder[0] = new GroundOverlay(newId("go"), options, () -> groundOverlays.remove(holder[0]));
        groundOverlays.add(holder[0]);
        return holder[0];
    }

    public final void clear() {
        for (Marker m : new ArrayList<>(markers)) m.remove();
        for (Polygon p : new ArrayList<>(polygons)) p.remove();
        for (Polyline p : new ArrayList<>(polylines)) p.remove();
        for (Circle c : new ArrayList<>(circles)) c.remove();
        for (GroundOverlay g : new ArrayList<>(groundOverlays)) g.remove();
    }

    /** The markers now on the map (host side: what the screen would show). */
    public final List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public final List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    public final List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public final List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public final List<GroundOverlay> getGroundOverlays() {
        return new ArrayList<>(groundOverlays);
    }

    // ------------------------------------------------------------------ camera

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final float getMaxZoomLevel() {
        // Fixed here, while in play-services the maximum zoom level depends on where the camera
        // is.
        return MAX_ZOOM;
    }

    public final float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public void setMinZoomPreference(float zoom) {
        minZoomPreference = zoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoomPreference = zoom;
    }

    public void resetMinMaxZoomPreference() {
        minZoomPreference = MIN_ZOOM;
        maxZoomPreference = MAX_ZOOM;
    }

    public final Projection getProjection() {
        int w = view != null ? view.getWidth() : 0;
        int h = view != null ? view.getHeight() : 0;
        DisplayMetrics dm = view != null ? view.getResources().getDisplayMetrics() : null;
        if (w <= 0 || h <= 0) {
            // not laid out yet: the map fills the screen
            w = dm != null ? dm.widthPixels : 1080;
            h = dm != null ? dm.heightPixels : 1920;
        }
        float density = dm != null ? dm.density : 1f;
        return new Projection(camera, w - padding[0] - padding[2], h - padding[1] - padding[3], density);
    }

    private CameraPosition clamp(CameraPosition p) {
        // Only zoom is clamped here, to the fixed limits and the preferences, while play-services
        // also limits tilt, whose allowed range depends on zoom.
        float zoom = Math.max(Math.max(MIN_ZOOM, minZoomPreference), Math.min(Math.min(MAX_ZOOM, maxZoomPreference), p.zoom));
        return zoom == p.zoom ? p : new CameraPosition(p.target, zoom, p.tilt, p.bearing);
    }

    private void move(CameraUpdate update, int reason) {
        cancelAnimation();
        if (cameraMoveStartedListener != null) cameraMoveStartedListener.onCameraMoveStarted(reason);
        camera = clamp(update.applyTo(this, camera));
        // onCameraMove fires once per move here, after the camera has already jumped to its end,
        // while play-services calls it repeatedly as the camera travels.
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
    }

    private void postIdle() {
        handler.post(() -> {
            if (runningAnimation == null && cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    public final void moveCamera(CameraUpdate update) {
        move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        postIdle();
    }

    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 0, callback);
    }

    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        // The camera jumps to its end at once, so getCameraPosition shows the target before
        // onFinish runs, while play-services moves it gradually over the duration.
        move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        final CancelableCallback running = callback != null ? callback : new CancelableCallback() {
            @Override public void onFinish() { }
            @Override public void onCancel() { }
        };
        runningAnimation = running;
        runningAnimationEnd = () -> {
            if (runningAnimation != running) return;
            runningAnimation = null;
            runningAnimationEnd = null;
            running.onFinish();
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        };
        // A duration of 0, which the shorter overloads pass, is taken here and finishes on the
        // next main-loop turn, while play-services throws IllegalArgumentException unless
        // durationMs is strictly positive.
        handler.postDelayed(runningAnimationEnd, Math.max(0, durationMs));
    }

    public final void stopAnimation() {
        cancelAnimation();
    }

    private void cancelAnimation() {
        CancelableCallback running = runningAnimation;
        if (running != null) {
            handler.removeCallbacks(runningAnimationEnd);
            runningAnimation = null;
            runningAnimationEnd = null;
            if (cameraMoveCanceledListener != null) cameraMoveCanceledListener.onCameraMoveCanceled();
            running.onCancel();
        }
    }

    // ------------------------------------------------------------------ user input (host side)

    /** A finger moves the map: the camera update is applied as a gesture. */
    public final void performGesture(CameraUpdate update) {
        // Moves the camera whatever the UiSettings gesture switches say, while in play-services a
        // disabled gesture leaves the camera where it is.
        move(update, OnCameraMoveStartedListener.REASON_GESTURE);
        postIdle();
    }

    /** A tap on the map away from any marker or shape. */
    public final void performMapClick(LatLng point) {
        if (infoWindowMarker != null) infoWindowHost.hideInfoWindow(infoWindowMarker);
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    public final void performMapLongClick(LatLng point) {
        if (mapLongClickListener != null) mapLongClickListener.onMapLongClick(point);
    }

    /** A tap on a marker: the app's listener sees it first; unless it consumes it, the map opens the info window and centres on the marker. */
    public final boolean performMarkerClick(Marker marker) {
        if (!markers.contains(marker) || !marker.isVisible()) return false;
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return true;
        marker.showInfoWindow();
        // This centring move reports REASON_DEVELOPER_ANIMATION here, while play-services reports
        // REASON_API_ANIMATION for moves it starts after a marker click.
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        return false;
    }

    public final void performInfoWindowClick(Marker marker) {
        if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
    }

    public final void performPolygonClick(Polygon polygon) {
        if (polygon.isClickable() && polygonClickListener != null) polygonClickListener.onPolygonClick(polygon);
    }

    public final void performPolylineClick(Polyline polyline) {
        if (polyline.isClickable() && polylineClickListener != null) polylineClickListener.onPolylineClick(polyline);
    }

    public final void performCircleClick(Circle circle) {
        if (circle.isClickable() && circleClickListener != null) circleClickListener.onCircleClick(circle);
    }

    /** The marker drawn at this screen point, topmost first, or null. */
    public final Marker markerAt(Point point, int slopPx) {
        Projection projection = getProjection();
        Marker best = null;
        for (Marker m : markers) {
            if (!m.isVisible()) continue;
            Point p = projection.toScreenLocation(m.getPosition());
            if (Math.abs(p.x - point.x) <= slopPx && Math.abs(p.y - point.y) <= slopPx
                    && (best == null || m.getZIndex() >= best.getZIndex())) {
                best = m;
            }
        }
        return best;
    }

    // ------------------------------------------------------------------ settings

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        // Always reports success here, while play-services returns false when it finds problems
        // parsing the style.
        return true;
    }

    public final MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        // Only stores the flag here, while play-services throws SecurityException when the app
        // holds no location permission.
        myLocationEnabled = enabled;
    }

    public final boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public final void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public final boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public final void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    // ------------------------------------------------------------------ listeners

    public final void setOnCameraChangeListener(OnCameraChangeListener l) { cameraChangeListener = l; }
    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener l) { cameraMoveStartedListener = l; }
    public final void setOnCameraMoveListener(OnCameraMoveListener l) { cameraMoveListener = l; }
    public final void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener l) { cameraMoveCanceledListener = l; }
    public final void setOnCameraIdleListener(OnCameraIdleListener l) { cameraIdleListener = l; }
    public final void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    public final void setOnMapLongClickListener(OnMapLongClickListener l) { mapLongClickListener = l; }
    public final void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public final void setOnMarkerDragListener(OnMarkerDragListener l) { markerDragListener = l; }
    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { infoWindowClickListener = l; }
    public final void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener l) { infoWindowLongClickListener = l; }
    public final void setOnInfoWindowCloseListener(OnInfoWindowCloseListener l) { infoWindowCloseListener = l; }
    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }
    public final void setOnPolygonClickListener(OnPolygonClickListener l) { polygonClickListener = l; }
    public final void setOnPolylineClickListener(OnPolylineClickListener l) { polylineClickListener = l; }
    public final void setOnCircleClickListener(OnCircleClickListener l) { circleClickListener = l; }
    public final void setOnGroundOverlayClickListener(OnGroundOverlayClickListener l) { groundOverlayClickListener = l; }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        // Posts to the next main-loop turn with nothing drawn, while play-services calls back once
        // the map has finished rendering.
        if (callback != null) handler.post(callback::onMapLoaded);
    }

    public interface CancelableCallback {
        void onFinish();
        void onCancel();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);
        void onMarkerDrag(Marker marker);
        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(GroundOverlay groundOverlay);
    }
}
