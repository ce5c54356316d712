// Stand-in for CameraX UseCase (camera-core): a use case bound to at most one camera at a time.
package androidx.camera.core;

import android.util.Size;
import androidx.camera.core.resolutionselector.ResolutionSelector;

public abstract class UseCase {
    private HostCamera camera;
    private Size resolution;
    final ResolutionSelector resolutionSelector;

    UseCase(ResolutionSelector resolutionSelector) {
        this.resolutionSelector = resolutionSelector != null ? resolutionSelector : new ResolutionSelector.Builder().build();
    }

    /** The camera this use case is bound to, or null. */
    public final HostCamera getBoundCamera() {
        return camera;
    }

    Size getAttachedResolution() {
        return resolution;
    }

    /** Called by the camera provider when it binds this use case. */
    public final void attach(HostCamera camera) {
        if (this.camera != null && this.camera != camera) throw new IllegalStateException("Use case " + this + " already bound to a different camera.");
        this.camera = camera;
        // Rotation is always 90 degrees here, whatever the camera or display, unlike CameraX,
        // which derives it from the sensor and target rotation.
        resolution = resolutionSelector.select(camera.lens().sizes, 90);
        onAttached();
    }

    /** Called by the camera provider when it unbinds this use case. */
    public final void detach() {
        if (camera != null) {
            onDetached();
            camera = null;
            resolution = null;
        }
    }

    void onAttached() {
    }

    void onDetached() {
    }

    ResolutionInfo resolutionInfo() {
        return resolution == null ? null : new ResolutionInfo(resolution, 90);
    }
}
