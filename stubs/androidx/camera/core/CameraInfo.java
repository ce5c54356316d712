// Stand-in for CameraX CameraInfo (camera-core): what the app reads about a camera.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();
    LiveData<Integer> getTorchState();
    boolean hasFlashUnit();
    boolean isFocusMeteringSupported(FocusMeteringAction action);
    int getLensFacing();
}
