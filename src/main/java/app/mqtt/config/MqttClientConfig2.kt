/*
 * Mutable MQTT connection settings that MqttManager passes to both connect and reconnect. Callers
 * set the var fields, while the val fields keep fixed defaults such as a connect timeout of 30.
 */
package app.mqtt.config

import javax.net.ssl.KeyManagerFactory

class MqttClientConfig2 {
    var clientId : String = ""
    var host : String = ""
    var port : Int = 8883
    var authToken = "YOUR_AUTH_TOKEN"
    var username : String = ""
    var password : String = ""
    val maxMessageSize: Int? = 65
    private val autoReconnect : Boolean = true
    var cleanSession : Boolean = false
    var keepAliveInterval : Int = 5
    val reconnectDelay : Long = 5
    val connectTimeout : Long = 30
    var version : Int = 0
    var topicPrefix : String = ""
    var keyManagerFactory : KeyManagerFactory? = null
}
