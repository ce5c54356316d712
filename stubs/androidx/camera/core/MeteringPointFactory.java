// Stand-in for CameraX MeteringPointFactory (camera-core): turns a view point into a MeteringPoint.
package androidx.camera.core;

import android.graphics.PointF;

public abstract class MeteringPointFactory {
    protected abstract PointF convertPoint(float x, float y);

    public final MeteringPoint createPoint(float x, float y) {
        return createPoint(x, y, 0.15f);
    }

    public final MeteringPoint createPoint(float x, float y, float size) {
        PointF p = convertPoint(x, y);
        return new MeteringPoint(p.x, p.y, size);
    }
}
