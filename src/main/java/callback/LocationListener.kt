/*
 * Callback that receives a new position as latitude and longitude.
 */
package callback

interface LocationListener {
    fun onLocationChanged(latitude: Double, longitude: Double)
}
