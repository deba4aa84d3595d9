package app.mqtt

/**
 * onError and onFailure are separate callbacks.
 */
interface ConnectionListener {
    fun onConnected()
    fun onDisconnected()
    fun onError(cause: Throwable)
    fun onFailure(cause: Throwable)
}
