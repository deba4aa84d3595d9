/*
 * Connects the rider app to an MQTT broker, turns each incoming message into a payload bean routed
 * to an event processor, and reports connect, disconnect and receive events to analytics. connect
 * builds a config from the socket token in GlobalConfigStore, the current country and
 * DriverConfigManager. It then hands that config to MqttManager along with a connection listener
 * and a message listener. Those listeners are static nested classes, so they reach the single
 * instance through private companion functions. The companion's started flag records whether
 * connect was called more recently than disconnect, and reconnectIfNeeded uses it to reopen only a
 * session the app itself opened.
 */
package com.jalrebex.waimai.staffnew.common.mqtt

import app.analytics.AnalyticsTracker
import app.analytics.SafeJsonObject
import app.camera.AppHelper
import app.mqtt.ConnectionListener
import app.mqtt.MessageListener
import app.mqtt.client.MqttManager
import app.mqtt.config.MqttClientConfig2
import app.ui.resources.Channel
import com.ixrotix.panda.android.lib.s.SBuilder
import com.ixrotix.panda.android.lib.ssl.socket.factory.SSLBuilder
import com.ixrotix.panda.android.lib.tec.log.TLog
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.mqtt.entity.Message
import com.jalrebex.waimai.staffnew.common.mqtt.entity.MqttMessagePayloadBean
import com.jalrebex.waimai.staffnew.common.mqtt.entity.QosLevel
import com.jalrebex.waimai.staffnew.common.mqtt.event.processor.MqttEventProcessorFactory
import com.jalrebex.waimai.staffnew.ui.other.splash.entity.MqttConfigBean
import com.valdavel.framework.common.config.country.CountryConfig
import com.valdavel.framework.common.manager.DriverConfigManager

class MqttConnectionManager private constructor() {

    private fun reportDeviceDisconnect() {
        AnalyticsTracker.getInstance().track("delivery_mqtt_device_disconnect") { disconnectEvent -> fillDisconnectEvent(disconnectEvent) }
    }

    private fun reportReceive(message: Message, mqttMessageBean: MqttMessagePayloadBean) {
        AnalyticsTracker.getInstance().track("delivery_mqtt_receive_topic_event") { receiveEvent -> fillReceiveEvent(message, mqttMessageBean, receiveEvent) }
    }

    /**
     * Runs from the connection listener's onDisconnected. Each of the three socket-token topics is
     * passed to the client's publish at at-least-once QoS, and a null topic is passed as an empty
     * string. With no socket token at all, nothing is sent.
     */
    private fun subscribeTopics() {
        val client = MqttManager.getInstance()
        GlobalConfigStore.instance.socketToken?.apply {
            client.publish(p2pTopic ?: "", QosLevel.AT_LEAST_ONCE)
            client.publish(broadcastUserTopic ?: "", QosLevel.AT_LEAST_ONCE)
            client.publish(broadcastSystemTopic ?: "", QosLevel.AT_LEAST_ONCE)
        }
    }

    /**
     * A payload that fails to parse yields null, so the message is dropped without processing or a
     * receive report. An event type with no registered processor is still reported, because
     * reportReceive runs whatever the processor lookup returns.
     */
    private fun handleMessage(topic: String?, message: Message) {
        val mqttMessageBean = MqttMessageParser.parsePayload(message.payload)
        // Non-overseas builds show a toast with the topic and event type for every message.
        if (!AppHelper.getAppComponent().isOverseasBuild) {
            AppBusinessHelper.showMessage("测试包特有提醒Toast:\n收到MQTT消息, topic:$topic, payload:${mqttMessageBean?.eventType}")
        }

        mqttMessageBean?.run {
            val eventProcessor = MqttEventProcessorFactory.getProcessor(this.eventType)
            eventProcessor?.processEvent(this)
            reportReceive(message, this)
        }
    }

    /**
     * Nested rather than inner, so it holds no manager reference and forwards through the
     * companion to the shared instance.
     */
    private class MqttMessageListener : MessageListener {
        override fun onMessage(topic: String, message: Message) {
            MqttConnectionManager.onMessage(MqttConnectionManager.instance, topic, message)
        }

        override fun onSuccess(topic: String) {
            if (!AppHelper.getAppComponent().isOverseasBuild) {
                AppBusinessHelper.showMessage("测试包特有提醒Toast:\n订阅topic: $topic 成功")
            }
        }
    }

    private class MqttConnectionListener : ConnectionListener {
        /**
         * An error is reported in two ways and in this order: first as a device disconnect to
         * analytics, then as a connect error to the log.
         */
        override fun onError(throwable: Throwable) {
            if (!AppHelper.getAppComponent().isOverseasBuild) {
                AppBusinessHelper.showMessage("测试包特有提醒Toast:\n长连接连接失败, 原因: ${throwable.message}")
            }

            MqttConnectionManager.onConnectionLost(instance)
            MqttConnectionManager.onConnectError(instance, throwable)
        }

        override fun onConnected() {
            if (!AppHelper.getAppComponent().isOverseasBuild) {
                AppBusinessHelper.showMessage("测试包特有提醒Toast:\n长连接连接成功")
            }
            MqttConnectionManager.onConnected(instance)
        }

        override fun onFailure(throwable: Throwable) {
        }

        override fun onDisconnected() {
            MqttConnectionManager.onSubscribed(instance)
        }
    }

    /**
     * New listener objects are created on every call. started is set right after the call returns,
     * whatever the outcome of the connection.
     */
    fun connect() {
        MqttManager.getInstance().connect(buildConnectOptions(), MqttConnectionListener(), MqttMessageListener())

        started = true
    }

    fun disconnect() {
        MqttManager.getInstance().disconnect()

        started = false
    }

    /**
     * False when there is no socket token, since the null-safe comparison then fails.
     */
    fun isMqttSocketEnabled(): Boolean {
        return GlobalConfigStore.instance.socketToken?.socketType == MqttConfigBean.SOCKET_TYPE_MQTT
    }

    /**
     * Reconnects only when all three conditions hold. After disconnect() started is false, so a
     * deliberate disconnect is never undone here.
     */
    fun reconnectIfNeeded() {
        if (isMqttSocketEnabled() && MqttManager.getInstance().isDisconnected() && started) {
            connect()
        }
    }

    companion object {
        /**
         * Kept in the companion, so it is shared by the whole class and not held per instance;
         * only connect and disconnect change it.
         */
        private var started: Boolean = false
        /**
         * Created eagerly with the companion; the constructor is private, so this is the only
         * instance.
         */
        val instance = MqttConnectionManager()

        private fun fillConnectEvent(connectEvent: SafeJsonObject) {
            connectEvent.put("device_client_id", GlobalConfigStore.instance.socketToken?.deviceId ?: "")
            // Whole seconds by integer division: 1_700_000_123_999 ms becomes 1_700_000_123.
            connectEvent.put("device_local_second_timestamp", System.currentTimeMillis() / 1000)
        }

        private fun fillDisconnectEvent(disconnectEvent: SafeJsonObject) {
            disconnectEvent.put("device_client_id", GlobalConfigStore.instance.socketToken?.deviceId ?: "")
            disconnectEvent.put("device_local_second_timestamp", System.currentTimeMillis() / 1000)
        }

        /**
         * Missing message id, trace id and device id become empty strings, while the nullable bean
         * fields are passed as they are; the raw payload string is attached too.
         */
        private fun fillReceiveEvent(message: Message, mqttMessageBean: MqttMessagePayloadBean?, receiveEvent: SafeJsonObject) {
            receiveEvent.put("message_id", message.header?.messageId ?: "")
            receiveEvent.put("trace_id", message.traceId ?: "")
            receiveEvent.put("device_client_id", GlobalConfigStore.instance.socketToken?.deviceId ?: "")
            receiveEvent.put("message_agent_second_timestamp", message.header.timestamp.seconds)
            receiveEvent.put("event_id", mqttMessageBean?.eventId)
            receiveEvent.put("event_type", mqttMessageBean?.eventType)
            receiveEvent.put("event_push_second_timestamp", mqttMessageBean?.eventTime)
            receiveEvent.put("event_payload_data", message.payload)
            receiveEvent.put("device_receive_second_timestamp", System.currentTimeMillis() / 1000)
        }

        private fun onMessage(manager: MqttConnectionManager, topic: String, message: Message) {
            manager.handleMessage(topic, message)
        }

        private fun onConnectError(manager: MqttConnectionManager, throwable: Throwable?) {
            manager.reportConnectError(throwable)
        }

        private fun onConnected(manager: MqttConnectionManager) {
            manager.reportConnected()
        }

        private fun onConnectionLost(manager: MqttConnectionManager) {
            manager.reportDeviceDisconnect()
        }

        private fun onSubscribed(manager: MqttConnectionManager) {
            manager.subscribeTopics()
        }

        private fun fillErrorMsg(throwable: Throwable?, errorMsgMap: MutableMap<String, Any?>) {
            errorMsgMap.putAll(mapOf(
                    Pair("errorMsg", throwable?.message ?: "")
            ))
        }
    }

    /**
     * True only for the three listed country codes. getServiceType repeats the same check to pick
     * between the two Channel values.
     */
    private fun isTestEnvironment(): Boolean {
        val countryCode = CountryConfig.countryCode
        return countryCode == 1000
                || countryCode == 2000
                || countryCode == 3000
    }

    private fun getServiceType(): Int {
        val countryCode = CountryConfig.countryCode
        return if (countryCode == 1000
                || countryCode == 2000
                || countryCode == 3000) {
            Channel.ct
        } else {
            Channel.c
        }
    }

    private fun reportConnectError(throwable: Throwable?) {
        // Errors whose message is null or blank are not logged at all.
        if (StringUtils.isBlank(throwable?.message)) {
            return
        }

        TLog.getInstance().logWithParams("pd_mqtt_connect_error", "骑手MQTT连接异常", { errorMsgMap ->
            fillErrorMsg(throwable, errorMsgMap)
        })
    }

    private fun reportConnected() {
        AnalyticsTracker.getInstance().track("delivery_mqtt_device_connect") { connectEvent ->
            fillConnectEvent(connectEvent)
        }
    }

    /**
     * Every value is read at call time, so a changed socket token or country takes effect on the
     * next connect.
     */
    private fun buildConnectOptions(): MqttClientConfig2 {
        val mqttConfig = MqttClientConfig2()

        val builder = SBuilder()
        !AppHelper.getAppComponent().isOverseasBuild
        var caCert: String = ""
        var cCert: String = ""
        var keyPwd: String = ""
        // Each of the three calls below picks the t-prefixed driver-model field in a test
        // environment and the plain field otherwise. Its callback stores the received value in the
        // matching local, which otherwise keeps its empty default.
        builder.c(if (isTestEnvironment()) {
            DriverConfigManager.driverModel.tb
        } else {
            DriverConfigManager.driverModel.b
        }) { value ->
            caCert = value
        }

        builder.c(if (isTestEnvironment()) {
            DriverConfigManager.driverModel.tc
        } else {
            DriverConfigManager.driverModel.c
        }) { value ->
            cCert = value
        }

        builder.c(if (isTestEnvironment()) {
            DriverConfigManager.driverModel.td
        } else {
            DriverConfigManager.driverModel.d
        }) { value ->
            keyPwd = value
        }

        val countryConfig = CountryConfig.getCurrentCountry()

        // Missing token or country fields fall back to empty strings, and the port falls back to
        // 1883 when there is no current country.
        mqttConfig.clientId = GlobalConfigStore.instance.socketToken?.deviceId ?: ""
        mqttConfig.host = countryConfig?.mqttHost ?: ""
        mqttConfig.port = countryConfig?.mqttPort ?: 1883
        mqttConfig.username = GlobalConfigStore.instance.socketToken?.userName ?: ""
        mqttConfig.password = GlobalConfigStore.instance.socketToken?.password ?: ""
        mqttConfig.version = getServiceType()
        mqttConfig.topicPrefix = keyPwd
        // Reads caCert and cCert here, so the calls above that assign them must come first.
        mqttConfig.keyManagerFactory = SSLBuilder().ck(if (isTestEnvironment()) {
            DriverConfigManager.driverModel.ta
        } else {
            DriverConfigManager.driverModel.a
        }, caCert, cCert)
        mqttConfig.cleanSession = true
        mqttConfig.keepAliveInterval = 10
        return mqttConfig
    }
}
