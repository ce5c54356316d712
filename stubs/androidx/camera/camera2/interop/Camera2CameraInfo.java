// Stand-in for CameraX Camera2CameraInfo (camera-camera2): the Camera2 id behind a CameraX camera.
package androidx.camera.camera2.interop;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.HostCamera;

@ExperimentalCamera2Interop
public final class Camera2CameraInfo {
    private final String cameraId;

    private Camera2CameraInfo(String cameraId) {
        this.cameraId = cameraId;
    }

    public static Camera2CameraInfo from(CameraInfo cameraInfo) {
        // Only a HostCamera passes here, and its lens id becomes the camera id. The camera-camera2
        // class instead accepts a CameraInfo backed by its own Camera2 implementation.
        if (!(cameraInfo instanceof HostCamera)) throw new IllegalArgumentException("CameraInfo doesn't contain Camera2 implementation.");
        return new Camera2CameraInfo(((HostCamera) cameraInfo).lens().id);
    }

    public String getCameraId() {
        return cameraId;
    }
}
