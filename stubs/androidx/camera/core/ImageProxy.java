// Stand-in for CameraX ImageProxy (camera-core): one camera frame, its planes and info.
package androidx.camera.core;

import android.media.Image;
import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
    int getFormat();
    int getWidth();
    int getHeight();
    PlaneProxy[] getPlanes();
    ImageInfo getImageInfo();
    Image getImage();

    interface PlaneProxy {
        ByteBuffer getBuffer();
        int getPixelStride();
        int getRowStride();
    }
}
