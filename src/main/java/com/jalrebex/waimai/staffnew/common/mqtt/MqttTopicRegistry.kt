/*
 * Keeps one process-wide set of MQTT topic strings that callers add to, clear, and check for
 * membership, all reached through getInstance.
 */
package com.jalrebex.waimai.staffnew.common.mqtt

import java.util.Collections
import java.util.HashSet

/**
 * mqtt 主题注册器
 *
 */
class MqttTopicRegistry private constructor() {

    /**
     * Built on first access. The synchronized wrapper guards each single add, clear or contains
     * call, and adding a topic already present leaves the set unchanged.
     */
    private val topics: MutableSet<String> by lazy { Collections.synchronizedSet(HashSet<String>()) }

    fun addTopic(topic: String) {
        topics.add(topic)
    }

    fun clearTopics() {
        topics.clear()
    }

    /**
     * Null is accepted but never matches, since addTopic takes only non-null strings.
     */
    fun containsTopic(topic: String?): Boolean {
        return topics.contains(topic)
    }

    companion object {

        /**
         * This holder object creates the instance on the first getInstance call.
         */
        private object InstanceHolder {
            val sharedInstance = MqttTopicRegistry()
        }

        /**
         * get the singleton instance
         */
        fun getInstance(): MqttTopicRegistry {
            return InstanceHolder.sharedInstance
        }
    }

}
