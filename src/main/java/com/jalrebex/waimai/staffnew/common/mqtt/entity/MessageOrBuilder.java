package com.jalrebex.waimai.staffnew.common.mqtt.entity;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by Message and its Builder, so callers can read fields from either.
 */
public interface MessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * Tells an unset header from one set to the default; getHeader never returns null and falls
     * back to the default instance.
     */
    boolean hasHeader();
    Header getHeader();

    /**
     * <code>string payload = 2;</code>
     */
    String getPayload();
    /**
     * <code>string payload = 2;</code>
     */
    ByteString
    getPayloadBytes();

    /**
     * <pre>
     * 事件全链路追踪ID
     * </pre>
     *
     * <code>string trace_id = 3;</code>
     */
    String getTraceId();
    /**
     * <pre>
     * 事件全链路追踪ID
     * </pre>
     *
     * <code>string trace_id = 3;</code>
     */
    ByteString
    getTraceIdBytes();

    /**
     * <pre>
     * 事件标签
     * </pre>
     *
     * <code>repeated string tags = 4;</code>
     */
    List<String>
    getTagsList();
    /**
     * <pre>
     * 事件标签
     * </pre>
     *
     * <code>repeated string tags = 4;</code>
     */
    int getTagsCount();
    /**
     * <pre>
     * 事件标签
     * </pre>
     *
     * <code>repeated string tags = 4;</code>
     */
    String getTags(int index);
    /**
     * <pre>
     * 事件标签
     * </pre>
     *
     * <code>repeated string tags = 4;</code>
     */
    ByteString
    getTagsBytes(int index);

    /**
     * Same rule as the header: check this before treating getError as present.
     */
    boolean hasError();
    ErrorInfo getError();
}
