// Stand-in for CameraX CameraControl (camera-core): torch, zoom and focus of a bound camera.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
    ListenableFuture<Void> setZoomRatio(float ratio);
    ListenableFuture<Void> setLinearZoom(float linearZoom);
    ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);
}
