package app.mqtt

/**
 * onError and onFailure are separate callbacks, and both may receive a null cause.
 */
interface ConnectionListener {
    fun onConnected()
    fun onDisconnected()
    fun onError(cause: Throwable?)
    fun onFailure(cause: Throwable?)
}
