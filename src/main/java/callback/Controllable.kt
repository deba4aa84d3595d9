/*
 * Contract for a component that can be started, stopped and polled.
 */
package callback

interface Controllable {
    fun start()
    fun stop()
    fun isRunning(): Boolean
}
