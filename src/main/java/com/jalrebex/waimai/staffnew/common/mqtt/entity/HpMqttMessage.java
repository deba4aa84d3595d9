/*
 * Holder class that cannot be instantiated and whose extension registration adds nothing to the
 * registry.
 */
package com.jalrebex.waimai.staffnew.common.mqtt.entity;

import com.google.protobuf.ExtensionRegistryLite;

public final class HpMqttMessage {
    private HpMqttMessage() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
