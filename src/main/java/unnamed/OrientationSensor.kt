/*
 * Turns accelerometer and magnetometer readings into one of four device orientations, and uses the
 * older orientation sensor only until both of those have reported. It reports the result to a
 * listener and a repository. onSensorChanged stores each reading in an Axis. Once accelerometer
 * and magnetic values both exist, it builds a rotation matrix, remaps it for the display
 * orientation, and feeds the resulting angles back into the orientation Axis. Pitch and roll
 * thresholds then pick NORMAL, REVERSE, RIGHT or LEFT, and events arrive only between
 * startListening and stopListening.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class OrientationSensor(
        context: Context,
        private val repository: Orientable
) : SensorEventListener {

    /**
     * Becomes true the first time both accelerometer and magnetometer values are present and is
     * never reset; from then on orientation-sensor events are ignored and Axis treats its input as
     * radians.
     */
    var isRotationReady = false
        private set

    interface OrientationListener {
        fun onNormal()
        fun onRight()
        fun onLeft()
        fun onReverse()
    }

    companion object {
        private const val TAG = "OrientationSensor"
        /**
         * A 4x4 matrix; getRotationMatrix accepts either 9 or 16 elements.
         */
        private val MATRIX_SIZE = 16
        private val AXIS_COUNT = 3
    }

    /**
     * Keeps a copy of the last sensor values and the angles derived from them; it reads the outer
     * isRotationReady and displayOrientation, so the same instance switches its conversion once
     * rotation is ready.
     */
    inner class Axis {
        var values: FloatArray? = null
            private set
        var azimuth: Double = 0.toDouble()
            private set
        var pitch: Double = 0.toDouble()
            private set
        var roll: Double = 0.toDouble()
            private set

        fun update(values: FloatArray?) {
            if (values == null) return
            // Only the first three elements are read, so a longer array, such as the 16-element
            // one passed from getOrientation, is accepted.
            require(AXIS_COUNT <= values.size) { "Axis constructor's argument need three elements" }
            this.values = values.clone()
            // Angles from getOrientation are in radians and are converted to degrees; the older
            // orientation sensor already reports degrees.
            if (isRotationReady) {
                this.azimuth = Math.toDegrees(values[0].toDouble())
                this.pitch = Math.toDegrees(values[1].toDouble())
                this.roll = Math.toDegrees(values[2].toDouble())
            } else {
                this.azimuth = values[0].toDouble()
                if (displayOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    this.pitch = values[1].toDouble()
                    this.roll = values[2].toDouble()
                } else if (displayOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    this.pitch = values[2].toDouble()
                    this.roll = -values[1].toDouble()
                }
            }
        }

        override fun toString() = "${Math.floor(pitch)},${Math.floor(roll)},${Math.floor(azimuth)}"

    }

    var listener: OrientationListener? = null
    private val sensorManager: SensorManager
    private val orientation: Axis = Axis()
    private val magnetometer: Axis = Axis()
    private val accelerometer: Axis = Axis()
    private val rotationMatrix = FloatArray(MATRIX_SIZE)
    private val remappedMatrix = FloatArray(MATRIX_SIZE)
    /**
     * Read once at construction, so a later configuration change is not seen by this instance.
     */
    private val displayOrientation: Int = context.resources.configuration.orientation

    private var registered: Boolean = false

    init {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> accelerometer.update(event.values)
            Sensor.TYPE_MAGNETIC_FIELD -> magnetometer.update(event.values)
            // Orientation-sensor readings are used only until the computed rotation takes over.
            Sensor.TYPE_ORIENTATION -> if (!isRotationReady) {
                orientation.update(event.values)
            }
        }

        // rotMatrix
        val accelerometerValues = accelerometer.values
        val magnetoValues = magnetometer.values
        if (accelerometerValues != null && magnetoValues != null) {
            this.isRotationReady = true
            // getRotationMatrix returns false when it cannot compute a matrix, for example in free
            // fall, and the last angles then stay in place.
            if (SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetoValues)) {
                if (displayOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Y, remappedMatrix)
                } else if (displayOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, remappedMatrix)
                }
                // getOrientation writes azimuth, pitch and roll into rotationMatrix, reusing it as
                // the output array once the remap has consumed it; Axis clones what it receives.
                orientation.update(SensorManager.getOrientation(remappedMatrix, rotationMatrix))
            }
        }

        // Nothing is classified until a listener is set, and the first matching branch wins: pitch
        // -60 with roll 5 gives NORMAL, while pitch 0 with roll 90 gives RIGHT.
        if (orientation.values != null && listener != null) {
            if (isRotationReady) {
                if (-40 > orientation.pitch && 30 > orientation.roll) {
                    listener?.onNormal()
                    repository.setOrientation(Orientable.Orientation.NORMAL)
                } else if (40 < orientation.pitch && 30 > orientation.roll) {
                    listener?.onReverse()
                    repository.setOrientation(Orientable.Orientation.REVERSE)
                } else if (45 < orientation.roll && 135 > orientation.roll && -30 < orientation.pitch && 30 > orientation.pitch) {
                    listener?.onRight()
                    repository.setOrientation(Orientable.Orientation.RIGHT)
                } else if (-135 < orientation.roll && -45 > orientation.roll && -30 < orientation.pitch && 30 > orientation.pitch) {
                    listener?.onLeft()
                    repository.setOrientation(Orientable.Orientation.LEFT)
                }
            } else {
                if (70 < orientation.pitch) {
                    listener?.onNormal()
                } else if (orientation.pitch < -70) {
                    listener?.onReverse()
                } else if (orientation.roll < -70) {
                    listener?.onLeft()
                } else if (70 < orientation.roll) {
                    listener?.onRight()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    /**
     * Registers every sensor of the three used types at UI rate; registered becomes true if at
     * least one was found.
     */
    fun startListening() {
        for (sensor in sensorManager.getSensorList(Sensor.TYPE_ALL)) {
            when (sensor.type) {
                Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ORIENTATION -> {
                    sensorManager.registerListener(this,
                            sensor,
                            SensorManager.SENSOR_DELAY_UI)
                    registered = true
                }
            }
        }
    }

    /**
     * unregisterListener without a sensor argument removes this listener from every sensor it was
     * registered on.
     */
    fun stopListening() {
        if (registered) {
            sensorManager.unregisterListener(this)
            registered = false
        }
    }
}
