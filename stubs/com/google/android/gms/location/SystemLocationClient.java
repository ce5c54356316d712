// Stand-in for the play-services-location fused provider: hands each request on to android.location.LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SystemLocationClient implements FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    SystemLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private List<String> providersFor(int priority) {
        List<String> out = new ArrayList<>();
        for (String p : manager.getAllProviders()) {
            if (LocationManager.PASSIVE_PROVIDER.equals(p)) {
                if (priority == Priority.PRIORITY_PASSIVE) out.add(p);
            } else if (priority != Priority.PRIORITY_PASSIVE
                    && !(priority == Priority.PRIORITY_LOW_POWER && LocationManager.GPS_PROVIDER.equals(p))) {
                out.add(p);
            }
        }
        return out;
    }

    @Override
    public Task<Location> getLastLocation() {
        try {
            Location best = null;
            for (String p : manager.getAllProviders()) {
                Location l = manager.getLastKnownLocation(p);
                if (l != null && (best == null || l.getElapsedRealtimeNanos() > best.getElapsedRealtimeNanos()
                        || (l.getElapsedRealtimeNanos() == best.getElapsedRealtimeNanos() && l.getTime() > best.getTime()))) {
                    best = l;
                }
            }
            return Tasks.forResult(best);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Each result carries exactly one fix here, while the fused provider can batch
                // several fixes into one result when a maximum update delay is set.
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onProviderEnabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(isAnyEnabled(request)));
            }
        };
        try {
            for (String p : providersFor(request.getPriority())) {
                // Only the minimum update interval and distance reach LocationManager, so the
                // interval, maximum delay, granularity and wait-for-accurate setting are not
                // applied here, while the fused provider honours them.
                manager.requestLocationUpdates(p, request.getMinUpdateIntervalMillis(), request.getMinUpdateDistanceMeters(),
                        listener, looper != null ? looper : Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            manager.removeUpdates(listener);
            return Tasks.forException(e);
        }
        listeners.put(callback, listener);
        return Tasks.forResult(null);
    }

    private boolean isAnyEnabled(LocationRequest request) {
        for (String p : providersFor(request.getPriority())) {
            if (manager.isProviderEnabled(p)) return true;
        }
        return false;
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
