// Stand-in for CameraX ResolutionInfo (camera-core): the resolution a bound use case got.
package androidx.camera.core;

import android.graphics.Rect;
import android.util.Size;

public final class ResolutionInfo {
    private final Size resolution;
    private final int rotationDegrees;

    ResolutionInfo(Size resolution, int rotationDegrees) {
        this.resolution = resolution;
        this.rotationDegrees = rotationDegrees;
    }

    public Size getResolution() { return resolution; }
    /**
     * Always the full frame here; CameraX reports the actual crop, which can be smaller.
     */
    public Rect getCropRect() { return new Rect(0, 0, resolution.getWidth(), resolution.getHeight()); }
    public int getRotationDegrees() { return rotationDegrees; }
}
