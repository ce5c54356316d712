// Stand-in for CameraX SurfaceRequest (camera-core): a preview asking its surface provider to show frames of a size.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

public final class SurfaceRequest {
    private final Size resolution;
    private final HostCamera camera;

    SurfaceRequest(Size resolution, HostCamera camera) {
        this.resolution = resolution;
        this.camera = camera;
    }

    public Size getResolution() {
        return resolution;
    }

    public HostCamera getCamera() {
        return camera;
    }

    /** The frame the camera shows now, at the requested size. */
    public Bitmap currentFrame() {
        return hosts.CameraHost.frame(resolution.getWidth(), resolution.getHeight());
    }
}
