/*
 * Fuses accelerometer and magnetometer readings into a compass azimuth and pushes it to one
 * listener. start registers this object for both sensors, and stop removes it. Each event low-pass
 * filters its sensor's values into a stored vector. The two vectors then produce a rotation matrix
 * and an azimuth in 0..360 degrees, which is delivered together with the triggering event.
 */
package compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class CompassSensor(
    context: Context
) :
    SensorEventListener {

    /**
     * Filtered vectors that start at zero and approach the real readings as events arrive.
     */
    private val accelerometerValues = FloatArray(3)
    private val magnetometerValues = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val inclinationMatrix = FloatArray(9)
    private var azimuth = 0f
    private var declination = 0f

    private val sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer: Sensor?
    private val magnetometer: Sensor?
    private var listener: OnOrientationListener? = null

    init {
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    }

    fun setOnOrientationListener(listener: OnOrientationListener?) {
        this.listener = listener
    }

    fun start() {
        // If getDefaultSensor found no sensor, this registration returns false and only the other
        // sensor reports.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME)
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        // Each reading moves the stored value 3% of the way toward it, so a stored 0 and a reading
        // of 9.8 give 0.294.
        val lowPass = 0.97f
        // Guards the shared vectors and rotation matrix while an event is processed.
        synchronized(this) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {

                accelerometerValues[0] = accelerometerValues[0] * lowPass + (1 - lowPass) * event.values[0]
                accelerometerValues[1] = accelerometerValues[1] * lowPass + (1 - lowPass) * event.values[1]
                accelerometerValues[2] = accelerometerValues[2] * lowPass + (1 - lowPass) * event.values[2]
            }
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {

                magnetometerValues[0] = magnetometerValues[0] * lowPass + (1 - lowPass) * event.values[0]
                magnetometerValues[1] = magnetometerValues[1] * lowPass + (1 - lowPass) * event.values[1]
                magnetometerValues[2] = magnetometerValues[2] * lowPass + (1 - lowPass) * event.values[2]
            }
            // Returns false when the vectors cannot yield a rotation, as in free fall, and then no
            // callback is made.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, accelerometerValues, magnetometerValues)) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientation)
                // getOrientation gives the azimuth in radians within -π..π; adding 360 and taking
                // % 360 maps it into 0..360, so -90 degrees becomes 270.
                azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + declination + 360) % 360
                listener?.onOrientationChanged(azimuth, event)
            }
        }
    }

    companion object

    /**
     * Listens to relative device orientation changes.
     */
    fun interface OnOrientationListener {
        /**
         * This callback will be invoked periodically with the azimuth in degrees.
         * This is the angle measured between your calculated direction
         * and the direction of due north.
         * Use this to rotate your on-device compass.
         *
         * @param azimuth the device's azimuth
         */
        fun onOrientationChanged(azimuth: Float, event: SensorEvent)
    }
}
