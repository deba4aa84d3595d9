/*
 * Read-only accessors shared by Header and its Builder, so code can read a header's fields from
 * either a built message or one still being assembled.
 */
package com.jalrebex.waimai.staffnew.common.mqtt.entity;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

import java.util.Map;

public interface HeaderOrBuilder extends MessageLiteOrBuilder {
    String getMessageId();

    ByteString getMessageIdBytes();

    int getTypeValue();

    /**
     * Maps an unknown stored number to UNRECOGNIZED; getTypeValue keeps the raw number.
     */
    com.jalrebex.waimai.staffnew.common.mqtt.entity.MessageType getType();

    String getClientId();

    ByteString getClientIdBytes();

    boolean hasTimestamp();

    Timestamp getTimestamp();

    int getQosValue();

    QosLevel getQos();

    boolean getRetain();

    int getMetadataCount();

    boolean containsMetadata(String key);

    @Deprecated
    Map<String, String> getMetadata();

    Map<String, String> getMetadataMap();

    String getMetadataOrDefault(String key, String defaultValue);

    /**
     * Throws IllegalArgumentException when the key is absent.
     */
    String getMetadataOrThrow(String key);

    String getVersion();

    ByteString getVersionBytes();
}
