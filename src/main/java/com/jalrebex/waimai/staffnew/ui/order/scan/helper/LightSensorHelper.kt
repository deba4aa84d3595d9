/*
 * Reads the light sensor. registerListener2 starts readings at normal delay, and onSensorChanged
 * passes at most one reading per 200 ms to the listener given to setListener. unregisterListener2
 * stops the readings. The sensor is looked up only when sensorManager is first used.
 */
package com.jalrebex.waimai.staffnew.ui.order.scan.helper

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener2
import android.hardware.SensorManager
import androidx.annotation.FloatRange

class LightSensorHelper(val context: Context) : SensorEventListener2 {

    companion object {

        /**
         * 事件延迟
         */
        private const val SENSOR_DELAY = SensorManager.SENSOR_DELAY_NORMAL
    }

    /**
     * As a side effect, the lazy init fills lightSensor. Until sensorManager is first touched,
     * lightSensor stays null.
     */
    private val sensorManager: SensorManager by lazy {
        (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager).apply {
            lightSensor = getDefaultSensor(Sensor.TYPE_LIGHT)
        }
    }

    private var lightSensor: Sensor? = null
    private var lastEventTime: Long = 0L

    private var listener: LightListener? = null

    fun interface LightListener {

        fun onLightChanged(@FloatRange(from = 0.0, to = 360.0) light: Float)
    }

    /**
     * 开启灯光感应
     */
    fun registerListener2() {
        // The receiver sensorManager is evaluated before the arguments, so lightSensor is filled
        // in time. It is still null on a device with no light sensor.
        sensorManager.registerListener(this, lightSensor, SENSOR_DELAY)
    }

    fun setListener(lightSensorListener: LightListener) {
        listener = lightSensorListener
    }

    /**
     * 关闭灯光感应
     */
    fun unregisterListener2() {
        // This check skips unregistering when no sensor was found. It also skips it when
        // sensorManager was never touched, which avoids creating the manager just to stop it.
        if (lightSensor != null) {
            sensorManager.unregisterListener(this, lightSensor)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onFlushCompleted(sensor: Sensor?) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Drops readings less than 200 ms apart. With lastEventTime at 1000, a reading at 1150 is
        // ignored and one at 1200 is delivered.
        if (currentTimeMillis - lastEventTime < 200) {
            return
        }
        lastEventTime = currentTimeMillis
        // A missing event or values array yields 0.
        val light = event?.values?.get(0) ?: 0f
        listener?.onLightChanged(light)
    }
}
