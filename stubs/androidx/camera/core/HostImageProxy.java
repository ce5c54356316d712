// Stand-in for a CameraX camera frame (camera-core internals): a YUV_420_888 image made from what the camera sees.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import java.nio.ByteBuffer;
import java.util.Arrays;

final class HostImageProxy implements ImageProxy {
    private final int width;
    private final int height;
    private final PlaneProxy[] planes;
    private final ImageInfo info;
    private final Runnable onClose;
    private boolean closed;

    HostImageProxy(Bitmap frame, long timestamp, Runnable onClose) {
        width = frame.getWidth();
        height = frame.getHeight();
        this.onClose = onClose;
        int[] argb = new int[width * height];
        frame.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] y = new byte[width * height];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
            y[i] = (byte) ((77 * r + 150 * g + 29 * b) >> 8);
        }
        int cw = (width + 1) / 2;
        int ch = (height + 1) / 2;
        byte[] u = new byte[cw * ch];
        byte[] v = new byte[cw * ch];
        // Chroma is fixed at 128, so frames carry no colour whatever the bitmap holds, unlike a
        // real camera frame.
        Arrays.fill(u, (byte) 128);
        Arrays.fill(v, (byte) 128);
        planes = new PlaneProxy[]{plane(y, width), plane(u, cw), plane(v, cw)};
        info = new ImageInfo() {
            // Rotation is always 0 here, while CameraX reports the rotation a frame needs to match
            // its target.
            @Override public int getRotationDegrees() { return 0; }
            @Override public long getTimestamp() { return timestamp; }
        };
    }

    private static PlaneProxy plane(byte[] data, int rowStride) {
        return new PlaneProxy() {
            @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(data); }
            @Override public int getPixelStride() { return 1; }
            @Override public int getRowStride() { return rowStride; }
        };
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            if (onClose != null) onClose.run();
        }
    }

    @Override public int getFormat() { return ImageFormat.YUV_420_888; }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public PlaneProxy[] getPlanes() { return planes; }
    @Override public ImageInfo getImageInfo() { return info; }
    @Override public Image getImage() { return null; }
}
