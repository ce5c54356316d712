// Stand-in for CameraX TorchState (camera-core): torch off or on.
package androidx.camera.core;

public final class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;

    private TorchState() {
    }
}
