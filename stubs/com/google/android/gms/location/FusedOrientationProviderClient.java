// Stand-in for play-services-location FusedOrientationProviderClient: the orientation calls the app makes.
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public interface FusedOrientationProviderClient {
    Task<Void> requestOrientationUpdates(DeviceOrientationRequest request, Executor executor, DeviceOrientationListener listener);

    Task<Void> removeOrientationUpdates(DeviceOrientationListener listener);
}
