// Stand-in for CameraX ZoomState (camera-core): the camera's zoom ratio, its range and its linear position.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();
    float getMaxZoomRatio();
    float getMinZoomRatio();
    float getLinearZoom();
}
