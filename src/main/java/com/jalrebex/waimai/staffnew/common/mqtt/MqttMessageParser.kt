/*
 * Turns raw MQTT bytes into Message objects and JSON payload strings into MqttMessagePayloadBean,
 * returning null instead of throwing when input is missing or cannot be parsed.
 */
package com.jalrebex.waimai.staffnew.common.mqtt

import com.alibaba.fastjson.JSON
import com.ixrotix.panda.android.lib.tool.LogUtils
import com.jalrebex.waimai.staffnew.common.mqtt.entity.Message
import com.jalrebex.waimai.staffnew.common.mqtt.entity.MqttMessagePayloadBean

/**
 *
 * 解析 mqtt 数据
 */
class MqttMessageParser {

    companion object {

        fun parseMessage(bs: ByteArray?): Message? {
            // Null and zero-length arrays return null before Message.parseFrom is reached.
            if (bs == null || bs.isEmpty()) {
                return null
            }
            return Message.parseFrom(bs)
        }

        fun parsePayload(payloadJson: String): MqttMessagePayloadBean? {
            try {
                return JSON.parseObject(payloadJson, MqttMessagePayloadBean::class.java)
            } catch (ex: Exception) {
                LogUtils.d(MqttMessageParser::class.java, "", ex)
            }

            return null
        }
    }

}
