// Stand-in for play-services-location DeviceOrientationListener: where orientation updates are delivered.
package com.google.android.gms.location;

public interface DeviceOrientationListener {
    void onDeviceOrientationChanged(DeviceOrientation orientation);
}
