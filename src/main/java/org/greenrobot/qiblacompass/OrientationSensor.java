/*
 * Turns accelerometer and magnetometer readings into a compass heading. start registers this
 * object for both sensors at game rate. Each event smooths that sensor's three-axis vector, then
 * combines both smoothed vectors into a rotation matrix. The matrix's first orientation angle
 * becomes an azimuth in 0 to 360 degrees, passed to the listener together with the triggering
 * event. stop unregisters both sensors.
 */
package org.greenrobot.qiblacompass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensor implements SensorEventListener {

    /**
     * Called for each event that yields a rotation matrix, so as often as either sensor delivers.
     */
    public interface OrientationListener {
        void onOrientationChanged(float azimuth,
                                  SensorEvent event);
    }

    private SensorManager sensorManager;

    private Sensor accelerometer;
    private Sensor magnetometer;

    /**
     * The smoothed vectors start at zero, so early output lags: with alpha 0.97, a steady 9.81
     * gives about 0.29 after one event and about 5.9 after 30 events.
     */
    private float[] accelerometerValues = new float[3];
    private float[] magnetometerValues = new float[3];
    private float[] rotationMatrix = new float[9];
    private float[] inclinationMatrix = new float[9];
    /**
     * Added to every computed azimuth before it is wrapped into range.
     */
    private float headingOffset;
    private float azimuth;
    private OrientationListener listener;

    public OrientationSensor(Context context) {
        sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // getDefaultSensor returns null on a device without that sensor.
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void setOrientationListener(OrientationListener orientationListener) {
        this.listener = orientationListener;
    }

    public void start() {
        // Both sensors report to the same listener, so their events interleave in onSensorChanged.
        sensorManager.registerListener(this,
                accelerometer,
                SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this,
                magnetometer,
                SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        // Removes this listener from every sensor it was registered for.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // low-pass filter factor for smoothing raw sensor readings
        final float alpha = 0.97f;

        // The lock guards the shared vectors, matrices and azimuth; the listener is also called
        // while the lock is held.
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Each component moves 3% of the way toward the new reading.
                accelerometerValues[0] = alpha * accelerometerValues[0] + (1 - alpha)
                        * event.values[0];
                accelerometerValues[1] = alpha * accelerometerValues[1] + (1 - alpha)
                        * event.values[1];
                accelerometerValues[2] = alpha * accelerometerValues[2] + (1 - alpha)
                        * event.values[2];
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magnetometerValues[0] = alpha * magnetometerValues[0] + (1 - alpha)
                        * event.values[0];
                magnetometerValues[1] = alpha * magnetometerValues[1] + (1 - alpha)
                        * event.values[1];
                magnetometerValues[2] = alpha * magnetometerValues[2] + (1 - alpha)
                        * event.values[2];
            }

            // Runs after an update from either sensor, using the latest smoothed values of both;
            // when getRotationMatrix returns false (for example in free fall), no callback fires.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix,
                    accelerometerValues, magnetometerValues)) {
                float orientation[] = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);
                // orientation[0] is in radians in [-π, π], so this gives degrees in [-180, 180].
                azimuth = (float)Math.toDegrees(orientation[0]);
                // Java's % keeps a negative sign, so 360 is added first: -90 becomes 270, while 90
                // becomes 450 % 360 = 90.
                azimuth = (azimuth + headingOffset + 360) % 360;
                if (listener != null) {
                    listener.onOrientationChanged(azimuth, event);
                }
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor,
                                  int accuracy) {
    }

}
