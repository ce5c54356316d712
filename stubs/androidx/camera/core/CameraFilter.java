// Stand-in for CameraX CameraFilter (camera-core): the app's own pick among the cameras.
package androidx.camera.core;

import java.util.List;

public interface CameraFilter {
    List<CameraInfo> filter(List<CameraInfo> cameraInfos);
}
