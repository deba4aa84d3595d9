/*
 * Client connection states; MqttManager.isDisconnected checks only DISCONNECTED.
 */
package app.mqtt.client

enum class ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTED_RECONNECT,
    CONNECTING_RECONNECT
}
