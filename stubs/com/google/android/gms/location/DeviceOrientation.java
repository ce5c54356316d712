// Stand-in for play-services-location DeviceOrientation: the device's heading and attitude at one moment.
package com.google.android.gms.location;

public final class DeviceOrientation {
    private final float[] attitude;
    private final float headingDegrees;
    private final float headingErrorDegrees;
    private final long elapsedRealtimeNs;

    DeviceOrientation(float[] attitude, float headingDegrees, float headingErrorDegrees, long elapsedRealtimeNs) {
        this.attitude = attitude.clone();
        this.headingDegrees = headingDegrees;
        this.headingErrorDegrees = headingErrorDegrees;
        this.elapsedRealtimeNs = elapsedRealtimeNs;
    }

    public float getHeadingDegrees() { return headingDegrees; }
    public float getHeadingErrorDegrees() { return headingErrorDegrees; }
    public float[] getAttitude() { return attitude.clone(); }
    public long getElapsedRealtimeNs() { return elapsedRealtimeNs; }

    @Override
    public String toString() {
        return "DeviceOrientation{heading=" + headingDegrees + ", error=" + headingErrorDegrees + "}";
    }
}
