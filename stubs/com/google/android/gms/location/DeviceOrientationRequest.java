// Stand-in for play-services-location DeviceOrientationRequest: how often the app wants orientation updates.
package com.google.android.gms.location;

public final class DeviceOrientationRequest {
    private final long samplingPeriodMicros;

    private DeviceOrientationRequest(long samplingPeriodMicros) {
        this.samplingPeriodMicros = samplingPeriodMicros;
    }

    public long getSamplingPeriodMicros() {
        return samplingPeriodMicros;
    }

    public static final class Builder {
        private long samplingPeriodMicros;

        public Builder(long samplingPeriodMicros) {
            setSamplingPeriodMicros(samplingPeriodMicros);
        }

        public Builder setSamplingPeriodMicros(long micros) {
            if (micros < 0) throw new IllegalArgumentException("samplingPeriodMicros must be >= 0");
            samplingPeriodMicros = micros;
            return this;
        }

        public DeviceOrientationRequest build() {
            return new DeviceOrientationRequest(samplingPeriodMicros);
        }
    }
}
