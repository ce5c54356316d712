// Stand-in for CameraX ImageInfo (camera-core): rotation and time of a camera frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
    long getTimestamp();
}
