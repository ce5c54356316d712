// Stand-in for play-services-location LocationRequest: how often and how finely the app wants fixes.
package com.google.android.gms.location;

public final class LocationRequest {
    private final int priority;
    private final long intervalMillis;
    private final long minUpdateIntervalMillis;
    private final long maxUpdateDelayMillis;
    private final float minUpdateDistanceMeters;
    private final int granularity;
    private final boolean waitForAccurateLocation;

    private LocationRequest(Builder b) {
        priority = b.priority;
        intervalMillis = b.intervalMillis;
        minUpdateIntervalMillis = b.minUpdateIntervalMillis < 0 ? b.intervalMillis : b.minUpdateIntervalMillis;
        maxUpdateDelayMillis = b.maxUpdateDelayMillis;
        minUpdateDistanceMeters = b.minUpdateDistanceMeters;
        granularity = b.granularity;
        waitForAccurateLocation = b.waitForAccurateLocation;
    }

    public int getPriority() { return priority; }
    public long getIntervalMillis() { return intervalMillis; }
    public long getMinUpdateIntervalMillis() { return minUpdateIntervalMillis; }
    public long getMaxUpdateDelayMillis() { return maxUpdateDelayMillis; }
    public float getMinUpdateDistanceMeters() { return minUpdateDistanceMeters; }
    public int getGranularity() { return granularity; }
    public boolean isWaitForAccurateLocation() { return waitForAccurateLocation; }

    public static final class Builder {
        private int priority;
        private long intervalMillis;
        private long minUpdateIntervalMillis = -1;
        private long maxUpdateDelayMillis;
        private float minUpdateDistanceMeters;
        private int granularity;
        private boolean waitForAccurateLocation;

        public Builder(int priority, long intervalMillis) {
            if (intervalMillis < 0) throw new IllegalArgumentException("intervalMillis must be greater than or equal to 0");
            this.priority = priority;
            this.intervalMillis = intervalMillis;
        }

        public Builder(long intervalMillis) {
            this(Priority.PRIORITY_BALANCED_POWER_ACCURACY, intervalMillis);
        }

        public Builder setPriority(int priority) { this.priority = priority; return this; }
        /**
         * Accepts a negative interval here, while the play-services builder throws
         * IllegalArgumentException for it, as the constructor here does.
         */
        public Builder setIntervalMillis(long millis) { intervalMillis = millis; return this; }
        public Builder setMinUpdateIntervalMillis(long millis) { minUpdateIntervalMillis = millis; return this; }
        public Builder setMaxUpdateDelayMillis(long millis) { maxUpdateDelayMillis = millis; return this; }

        public Builder setMinUpdateDistanceMeters(float meters) {
            if (meters < 0) throw new IllegalArgumentException("minUpdateDistanceMeters must be greater than or equal to 0");
            minUpdateDistanceMeters = meters;
            return this;
        }

        public Builder setGranularity(int granularity) { this.granularity = granularity; return this; }
        public Builder setWaitForAccurateLocation(boolean wait) { waitForAccurateLocation = wait; return this; }

        public LocationRequest build() {
            return new LocationRequest(this);
        }
    }
}
