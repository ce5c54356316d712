// Stand-in for a CameraX camera (camera-core internals): one of the phone's lenses (hosts.CameraHost), with zoom, torch and focus.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.ListenableFuture;
import hosts.CameraHost;

public final class HostCamera implements Camera, CameraControl, CameraInfo {
    private final CameraHost.Lens lens;
    private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>();
    private final MutableLiveData<Integer> torch = new MutableLiveData<>(TorchState.OFF);

    public HostCamera(CameraHost.Lens lens) {
        this.lens = lens;
        zoom.setValue(zoomState(lens.minZoom));
    }

    public CameraHost.Lens lens() {
        return lens;
    }

    static <T> ListenableFuture<T> done(T value) {
        return CallbackToFutureAdapter.getFuture(c -> {
            c.set(value);
            return "done";
        });
    }

    static <T> ListenableFuture<T> failed(Throwable t) {
        return CallbackToFutureAdapter.getFuture(c -> {
            c.setException(t);
            return "failed";
        });
    }

    private ZoomState zoomState(float ratio) {
        float min = lens.minZoom;
        float max = lens.maxZoom;
        float linear = max == min ? 0f : (ratio - min) / (max - min);
        return new ZoomState() {
            @Override public float getZoomRatio() { return ratio; }
            @Override public float getMaxZoomRatio() { return max; }
            @Override public float getMinZoomRatio() { return min; }
            @Override public float getLinearZoom() { return linear; }
        };
    }

    private void postZoom(ZoomState state) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) zoom.setValue(state);
        else zoom.postValue(state);
    }

    // Camera
    @Override public CameraControl getCameraControl() { return this; }
    @Override public CameraInfo getCameraInfo() { return this; }

    // CameraInfo
    @Override public LiveData<ZoomState> getZoomState() { return zoom; }
    @Override public LiveData<Integer> getTorchState() { return torch; }
    @Override public boolean hasFlashUnit() { return lens.hasFlash; }
    /**
     * The action is ignored, and only a back lens counts as supporting focus; CameraX checks the
     * action's points against the camera's metering regions.
     */
    @Override public boolean isFocusMeteringSupported(FocusMeteringAction action) { return lens.lensFacing == CameraSelector.LENS_FACING_BACK; }
    @Override public int getLensFacing() { return lens.lensFacing; }

    // CameraControl
    @Override
    public ListenableFuture<Void> enableTorch(boolean on) {
        if (!lens.hasFlash) return failed(new IllegalStateException("No flash unit"));
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) torch.setValue(on ? TorchState.ON : TorchState.OFF);
        else torch.postValue(on ? TorchState.ON : TorchState.OFF);
        return done(null);
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        if (ratio < lens.minZoom || ratio > lens.maxZoom) {
            return failed(new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range [" + lens.minZoom + " , " + lens.maxZoom + "]"));
        }
        postZoom(zoomState(ratio));
        return done(null);
    }

    @Override
    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        if (linearZoom < 0f || linearZoom > 1f) {
            return failed(new IllegalArgumentException("Requested linearZoom " + linearZoom + " is not within valid range [0..1]"));
        }
        // Linear zoom is mapped straight onto the ratio range here, so 0.5 between 1 and 4 gives
        // 2.5. CameraX interpolates the crop width, 1 over the ratio, which gives 1.6.
        postZoom(zoomState(lens.minZoom + linearZoom * (lens.maxZoom - lens.minZoom)));
        return done(null);
    }

    @Override
    public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        return done(new FocusMeteringResult(isFocusMeteringSupported(action)));
    }
}
