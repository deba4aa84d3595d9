/*
 * Wraps a HiveMQ MQTT 5 async client behind MqttClient2 as one shared instance. connect builds the
 * client from MqttClientConfig2 and wires connected and disconnected hooks that forward events to
 * the ConnectionListener on the main thread and drive reconnect attempts; it never opens the
 * connection itself, since client.connect is only called from reconnect. publish subscribes a
 * topic, parses each payload with MqttMessageParser and hands it to the MessageListener.
 * MqttTopicRegistry is shared state: connect clears it and each granted subscription adds its
 * topic.
 */
package com.jalrebex.waimai.staffnew.common.mqtt.client.delegate

import android.annotation.SuppressLint
import app.camera.AppHelper
import app.mqtt.ConnectionListener
import app.mqtt.MessageListener
import app.mqtt.client.ConnectionState
import app.mqtt.client.MqttClient2
import app.mqtt.config.MqttClientConfig2
import app.thread.MainThreadExecutor
import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.MqttClientSslConfig
import com.hivemq.client.mqtt.MqttClientState
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.lifecycle.MqttClientAutoReconnect
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import com.hivemq.client.mqtt.mqtt5.lifecycle.Mqtt5ClientDisconnectedContext
import com.hivemq.client.mqtt.mqtt5.message.connect.Mqtt5Connect
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5Subscribe
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAckReasonCode
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.mqtt.MqttMessageParser
import com.jalrebex.waimai.staffnew.common.mqtt.MqttTopicRegistry
import com.jalrebex.waimai.staffnew.common.mqtt.entity.QosLevel
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory

/**
 * 基于 HiveMQ 的 MQTT 5 客户端实现
 */
internal class MqttClientDelegate private constructor() : MqttClient2 {

    /**
     * 单例模式
     */
    companion object Factory {

        /**
         * Every call returns the same instance held by InstanceHolder.
         */
        fun getDelegate(): MqttClientDelegate {
            return InstanceHolder.delegate
        }
    }

    /**
     * 单例持有者
     */
    private object InstanceHolder {
        var delegate = MqttClientDelegate()
    }

    /**
     * Stays null until connect reaches buildAsync; later connects replace it.
     */
    private var client: Mqtt5AsyncClient? = null
    private var messageListener: MessageListener? = null
    private var connectionListener: ConnectionListener? = null

    /**
     * Fallback attempt cap for scheduleReconnect when keepAliveInterval is not positive.
     */
    private var maxReconnectAttempts = 10

    /**
     * 判断客户端是否一致
     */
    private fun isDifferentClient(clientConfig: MqttClientConfig2): Boolean {
        // With no client yet, connect must build one.
        if (client == null) {
            return true
        }

        // A disconnected client is rebuilt even if its identifier matches.
        if (client!!.state == MqttClientState.DISCONNECTED) {
            return true
        }
        // A live client is reused only when its identifier equals clientConfig.clientId, the value
        // passed to identifier() below. An absent identifier becomes null and never matches.
        return client?.config?.clientIdentifier?.orElse(null)?.toString() != clientConfig.clientId
    }

    /**
     * 创建订阅
     */
    private fun buildSubscribe(topic: String, qos: MqttQos): Mqtt5Subscribe {
        return Mqtt5Subscribe.builder().topicFilter(topic).qos(qos).build()
    }

    /**
     * 创建 SSL Config
     */
    private fun buildSslConfig(clientConfig: MqttClientConfig2): MqttClientSslConfig? {
        return try {
            // The raw resource id comes from clientConfig.version; the stream is closed by use
            // below.
            val input = AppHelper.getAppContext().resources.openRawResource(clientConfig.version)

            // Passed through as is; connect only calls this when it is non-null.
            val factory = clientConfig.keyManagerFactory

            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // The keystore password is taken from clientConfig.topicPrefix.
            input.use { keyStore.load(it, clientConfig.topicPrefix.toCharArray()) }

            val trustFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Trust managers come from the certificates in this keystore.
            trustFactory.init(keyStore)

            MqttClientSslConfig.builder()
                .keyManagerFactory(factory)
                .trustManagerFactory(trustFactory)
                .build()
        } catch (e: Exception) {
            // Any failure here returns null, which makes connect return without building a
            // client.
            null
        }
    }

    /**
     * 连接状态转换
     */
    private fun toConnectionState(state: MqttClientState?): ConnectionState {
        // A null state, as when no client exists, falls to DISCONNECTED.
        return when (state) {
            MqttClientState.DISCONNECTED -> ConnectionState.DISCONNECTED
            MqttClientState.CONNECTING -> ConnectionState.CONNECTING
            MqttClientState.CONNECTED -> ConnectionState.CONNECTED
            MqttClientState.DISCONNECTED_RECONNECT -> ConnectionState.DISCONNECTED_RECONNECT
            MqttClientState.CONNECTING_RECONNECT -> ConnectionState.CONNECTING_RECONNECT
            else -> ConnectionState.DISCONNECTED
        }
    }

    /**
     * 将 QoS 等级转换为 MQTT 标准 QoS 等级
     */
    private fun toMqttQos(level: QosLevel): MqttQos {
        // Any level not listed falls back to AT_MOST_ONCE.
        val qos = when (level) {
            QosLevel.AT_MOST_ONCE -> {
                MqttQos.AT_MOST_ONCE
            }

            QosLevel.AT_LEAST_ONCE -> {
                MqttQos.AT_LEAST_ONCE
            }

            QosLevel.EXACTLY_ONCE -> {
                MqttQos.EXACTLY_ONCE
            }

            else -> MqttQos.AT_MOST_ONCE
        }
        return qos
    }

    /**
     * 重连
     */
    private fun scheduleReconnect(
        context: Mqtt5ClientDisconnectedContext,
        clientConfig: MqttClientConfig2
    ) {
        // Example: keepAliveInterval 5 allows up to 5 attempts; 0 or less uses the cap of 10.
        val maxAttempts =
            if (clientConfig.keepAliveInterval > 0) clientConfig.keepAliveInterval else maxReconnectAttempts
        // Below the cap the reconnect uses cleanStart false so the session is resumed; otherwise
        // reconnect(false) stops further attempts.
        if (context.reconnector.attempts < maxAttempts) {
            context.reconnector.connect(buildConnectMessage(clientConfig, false))
        } else {
            context.reconnector.reconnect(false)
        }
    }

    /**
     * 回到主线程
     */
    private fun postToMainThread(action: () -> Unit) {
        // Library callbacks arrive on HiveMQ threads, so listener calls are moved to the main
        // thread.
        MainThreadExecutor.getInstance().runOnMain { action() }
    }

    @SuppressLint("CheckResult")
    override fun connect(clientConfig: MqttClientConfig2) {
        // An unchanged, still-active client makes connect a no-op, so repeated calls neither
        // rebuild nor drop it.
        if (!isDifferentClient(clientConfig)) {
            return
        }

        // 如果存在已连接的客户端，则断开 Mqtt 连接
        if (client != null && client!!.state == MqttClientState.CONNECTED) {
            // The returned future is not awaited; the rebuild below goes ahead at once.
            client?.disconnect()
        }

        // 清理主题
        MqttTopicRegistry.getInstance().clearTopics()

        // When the server host is blank, client keeps its previous value.
        if (StringUtils.isBlank(clientConfig.host)) {
            // Topics were already cleared before this return.
            return
        }

        // 创建客户端
        val builder = MqttClient.builder()
            .identifier(clientConfig.clientId)
            .serverHost(clientConfig.host)
            .serverPort(clientConfig.port)
            .addConnectedListener {
                // The listener field is read when the event fires, so one added after connect is
                // still notified.
                connectionListener?.let {
                    postToMainThread {
                        it.onConnected()
                    }
                }
            }
            .addDisconnectedListener {
                // Only MQTT 5 disconnect contexts carry the reconnector that scheduleReconnect
                // needs. A client that connect has since replaced stops reconnecting.
                if (it is Mqtt5ClientDisconnectedContext) {
                    // Compares against the current client field, which a later connect may have
                    // swapped.
                    if (client?.config?.clientIdentifier?.orElse(null)?.toString() != clientConfig.clientId) {
                        it.reconnector.reconnect(false)
                    } else {
                        scheduleReconnect(it, clientConfig)
                    }
                }

                // Every disconnect, including those followed by a reconnect, is reported through
                // onError with its cause.
                connectionListener?.let { listener ->
                    postToMainThread {
                        listener.onError(it.cause)
                    }
                }
            }

        // SSL 配置
        if (clientConfig.keyManagerFactory != null) {
            // When SSL setup fails, connect stops here, after clearing topics and possibly
            // disconnecting the old client, and leaves client unchanged.
            val sslConfig = buildSslConfig(clientConfig) ?: return
            builder.sslConfig(sslConfig)
        }

        // 自动重连配置
        if (clientConfig.cleanSession) {
            // Automatic reconnect is added only when cleanSession is set; example: reconnectDelay
            // 2 and connectTimeout 30 give a first wait of 2 seconds, with waits capped at 30.
            builder.automaticReconnect(
                MqttClientAutoReconnect.builder().initialDelay(clientConfig.reconnectDelay, TimeUnit.SECONDS)
                    .maxDelay(clientConfig.connectTimeout, TimeUnit.SECONDS).build()
            )
        }

        // 创建客户端
        client = builder.useMqttVersion5().buildAsync()
    }

    override fun addSubscribeListener(listener: MessageListener) {
        // Only one listener is kept; a new one replaces the old.
        messageListener = listener
    }

    override fun getState(): ConnectionState {
        // With no client this reports DISCONNECTED.
        return toConnectionState(client?.state)
    }

    override fun publish(topic: String, qos: QosLevel) {
        // Without a client the call does nothing and no callback fires.
        if (client != null) {
            // 避免主题重复
            if (MqttTopicRegistry.getInstance().containsTopic(topic)) {
                // A topic is registered only after a granted SUBACK, so this skips topics already
                // confirmed, not ones still pending.
                return
            }

            // 订阅主题消息
            client?.subscribe(buildSubscribe(topic, toMqttQos(qos))) {
                // Payloads the parser returns null for are dropped without a callback.
                val message = MqttMessageParser.parseMessage(it.payloadAsBytes)
                if (message != null) {
                    messageListener?.let { listener ->
                        postToMainThread {
                            // Passes the topic of the received message, not the filter string
                            // given to publish.
                            listener.onMessage(it.topic.toString(), message)
                        }
                    }
                }
            }?.whenCompleteAsync { ack, throwable ->
                if (ack == null) {
                    // A failed subscribe gives a null ack and reports nothing to the listener.
                    return@whenCompleteAsync
                }
                // One granted code is enough; a SUBACK with only error codes leaves the topic
                // unregistered and silent.
                if (ack.reasonCodes.contains(Mqtt5SubAckReasonCode.GRANTED_QOS_0) || ack.reasonCodes.contains(
                        Mqtt5SubAckReasonCode.GRANTED_QOS_1
                    ) || ack.reasonCodes.contains(Mqtt5SubAckReasonCode.GRANTED_QOS_2)
                ) {
                    // 订阅的主题
                    MqttTopicRegistry.getInstance().addTopic(topic)

                    messageListener?.let { listener ->
                        postToMainThread {
                            listener.onSuccess(topic)
                        }
                    }
                }
            }
        }
    }

    /**
     * Neither client nor the topic registry is cleared, so a later connect with the same clientId
     * rebuilds only because the state is DISCONNECTED.
     */
    override fun disconnect() {
        client?.disconnect()
    }

    override fun reconnect(clientConfig: MqttClientConfig2) {
        // Uses the default cleanStart true; with no client nothing happens and no listener is
        // called.
        client?.connect(buildConnectMessage(clientConfig))?.whenComplete { ack, err ->
            if (ack != null) {
                postToMainThread {
                    connectionListener?.onDisconnected()
                }
            } else {
                postToMainThread {
                    connectionListener?.onFailure(err)
                }
            }
        }
    }

    override fun addConnectionListener(listener: ConnectionListener) {
        // Only one listener is kept; a new one replaces the old.
        connectionListener = listener
    }

    /**
     * 创建连接
     */
    @SuppressLint("CheckResult")
    fun buildConnectMessage(
        clientConfig: MqttClientConfig2,
        cleanStart: Boolean = true
    ): Mqtt5Connect {
        // reconnect passes the default true, while scheduleReconnect passes false to resume the
        // session; the password is encoded as UTF-8 bytes.
        val builder = Mqtt5Connect.builder().cleanStart(cleanStart)
            .simpleAuth().username(clientConfig.username)
            .password(clientConfig.password.toByteArray()).applySimpleAuth()

        // The keep-alive interval is taken from maxMessageSize; null turns keep-alive off.
        if (clientConfig.maxMessageSize != null) {
            builder.keepAlive(clientConfig.maxMessageSize!!)
        } else {
            builder.noKeepAlive()
        }

        return builder.build()
    }
}
