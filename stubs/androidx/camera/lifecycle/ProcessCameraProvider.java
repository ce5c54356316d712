// Stand-in for CameraX ProcessCameraProvider (camera-lifecycle): binds use cases to one of the phone's cameras (hosts.CameraHost) for a lifecycle.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.HostCamera;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import hosts.CameraHost;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final Map<String, HostCamera> cameras = new HashMap<>();
    private final Map<UseCase, LifecycleOwner> bound = new HashMap<>();

    private ProcessCameraProvider() {
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (context == null) throw new NullPointerException("context");
        if (instance == null) instance = new ProcessCameraProvider();
        ProcessCameraProvider p = instance;
        return CallbackToFutureAdapter.getFuture(c -> {
            c.set(p);
            return "ProcessCameraProvider";
        });
    }

    private HostCamera cameraFor(CameraHost.Lens lens) {
        HostCamera c = cameras.get(lens.id);
        if (c == null || c.lens() != lens) {
            c = new HostCamera(lens);
            cameras.put(lens.id, c);
        }
        return c;
    }

    public List<CameraInfo> getAvailableCameraInfos() {
        List<CameraInfo> out = new ArrayList<>();
        for (CameraHost.Lens lens : CameraHost.lenses()) out.add(cameraFor(lens));
        return out;
    }

    public boolean hasCamera(CameraSelector selector) {
        return !selector.filter(getAvailableCameraInfos()).isEmpty();
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        List<CameraInfo> found = selector.filter(getAvailableCameraInfos());
        if (found.isEmpty()) throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        HostCamera camera = (HostCamera) found.get(0);
        for (UseCase u : useCases) {
            LifecycleOwner other = bound.get(u);
            if (other != null && other != owner) throw new IllegalStateException("Use case " + u + " already bound to a different lifecycle.");
        }
        for (UseCase u : useCases) {
            // Use cases attach at once whatever the lifecycle state, and only destruction unbinds
            // them, unlike CameraX, which runs them only while the lifecycle is started.
            u.attach(camera);
            if (!bound.containsKey(u)) {
                bound.put(u, owner);
                owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(LifecycleOwner o) {
                        unbind(u);
                    }
                });
            }
        }
        return camera;
    }

    public boolean isBound(UseCase useCase) {
        return bound.containsKey(useCase);
    }

    public void unbind(UseCase... useCases) {
        for (UseCase u : useCases) {
            if (bound.remove(u) != null) u.detach();
        }
    }

    public void unbindAll() {
        for (UseCase u : new ArrayList<>(bound.keySet())) unbind(u);
    }
}
