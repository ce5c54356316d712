// Stand-in for the play-services-location fused orientation provider: hands on to the rotation-vector sensor of android.hardware.SensorManager.
package com.google.android.gms.location;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

final class SensorOrientationClient implements FusedOrientationProviderClient {
    private final SensorManager sensors;
    private final Map<DeviceOrientationListener, SensorEventListener> listeners = new HashMap<>();

    SensorOrientationClient(Context context) {
        sensors = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public Task<Void> requestOrientationUpdates(DeviceOrientationRequest request, Executor executor, DeviceOrientationListener listener) {
        removeOrientationUpdates(listener);
        Sensor sensor = sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor == null) {
            return Tasks.forException(new IllegalStateException("no rotation vector sensor"));
        }
        SensorEventListener sel = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                float[] quaternion = new float[4];
                SensorManager.getQuaternionFromVector(quaternion, event.values);
                float[] matrix = new float[9];
                SensorManager.getRotationMatrixFromVector(matrix, event.values);
                float[] angles = new float[3];
                SensorManager.getOrientation(matrix, angles);
                float heading = (float) Math.toDegrees(angles[0]);
                if (heading < 0) heading += 360f;
                float error = event.values.length > 4 && event.values[4] >= 0 ? (float) Math.toDegrees(event.values[4]) : 180f;
                // attitude in x, y, z, w order
                float[] attitude = {quaternion[1], quaternion[2], quaternion[3], quaternion[0]};
                DeviceOrientation orientation = new DeviceOrientation(attitude, heading, error, event.timestamp);
                executor.execute(() -> listener.onDeviceOrientationChanged(orientation));
            }

            @Override
            public void onAccuracyChanged(Sensor s, int accuracy) {
            }
        };
        sensors.registerListener(sel, sensor, (int) Math.min(Integer.MAX_VALUE, request.getSamplingPeriodMicros()));
        listeners.put(listener, sel);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeOrientationUpdates(DeviceOrientationListener listener) {
        SensorEventListener sel = listeners.remove(listener);
        if (sel != null) sensors.unregisterListener(sel);
        return Tasks.forResult(null);
    }
}
