// Stand-in for play-services-location LocationServices: gives the fused clients that hand on to the device's own location and sensors.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new SystemLocationClient(context);
    }

    public static FusedOrientationProviderClient getFusedOrientationProviderClient(Context context) {
        return new SensorOrientationClient(context);
    }
}
