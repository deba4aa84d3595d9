package com.jalrebex.waimai.staffnew.common.mqtt.entity;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Message extends GeneratedMessageLite<com.jalrebex.waimai.staffnew.common.mqtt.entity.Message, com.jalrebex.waimai.staffnew.common.mqtt.entity.Message.Builder> implements MessageOrBuilder {
    private Message() {
        tags_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int HEADER_FIELD_NUMBER = 1;
    private Header header_;

    public boolean hasHeader() {
        return ((this.bitField0_ & 0x1) != 0);
    }

    public Header getHeader() {
        return header_ == null ? Header.getDefaultInstance() : header_;
    }

    private void setHeader(Header value) {
        value.getClass();
        this.header_ = value;
        this.bitField0_ |= 0x1;
    }

    private void mergeHeader(Header value) {
        value.getClass();
        if (header_ != null &&
                header_ != Header.getDefaultInstance()) {
            header_ = Header.newBuilder(header_).mergeFrom(value).buildPartial();
        } else {
            header_ = value;
        }
        this.bitField0_ |= 0x1;
    }

    private void clearHeader() {
        header_ = null;
        bitField0_ = (bitField0_ & ~0x1);
    }

    public static final int PAYLOAD_FIELD_NUMBER = 2;
    private String payload_ = "";

    /**
     * <code>string payload = 2;</code>
     */
    public String getPayload() {
        return payload_;
    }

    /**
     * <code>string payload = 2;</code>
     */
    public ByteString getPayloadBytes() {
        return ByteString.copyFromUtf8(payload_);
    }

    /**
     * <code>string payload = 2;</code>
     */
    private void setPayload(
            String value) {
        value.getClass();

        payload_ = value;
    }

    /**
     * <code>string payload = 2;</code>
     */
    private void clearPayload() {

        payload_ = getDefaultInstance().getPayload();
    }

    /**
     * <code>string payload = 2;</code>
     */
    private void setPayloadBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        payload_ = value.toStringUtf8();

    }

    public static final int TRACE_ID_FIELD_NUMBER = 3;
    private String traceId_ = "";

    /**
     * <pre>
     * 事件全链路追踪ID
     * </pre>
     *
     * <code>string trace_id = 3;</code>
     */
    public String getTraceId() {
        return traceId_;
    }

    /**
     * <pre>
     * 事件全链路追踪ID
     * </pre>
     *
     * <code>string trace_id = 3;</code>
     */
    public ByteString getTraceIdBytes() {
        return ByteString.copyFromUtf8(traceId_);
    }

    /**
     * <pre>
     * 事件全链路追踪ID
     * </pre>
     *
     * <code>string trace_id = 3;</code>
     */
    private void setTraceId(
            String value) {
        value.getClass();

        traceId_ = value;
    }

    /**
     * <pre>
     * 事件全链路追踪ID
     * </pre>
     *
     * <code>string trace_id = 3;</code>
     */
    private void clearTraceId() {

        traceId_ = getDefaultInstance().getTraceId();
    }

    /**
     * <pre>
     * 事件全链路追踪ID
     * </pre>
     *
     * <code>string trace_id = 3;</code>
     */
    private void setTraceIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        traceId_ = value.toStringUtf8();

    }

    public static final int TAGS_FIELD_NUMBER = 4;
    private Internal.ProtobufList<String> tags_;

    /**
     * <pre>
     * 事件标签
     * </pre>
     *
     * <code>repeated string tags = 4;</code>
     */
    public List<String> getTagsList() {
        return tags_;
    }

    /**
     * <pre>
     * 事件标签
     * </pre>
     *
     * <code>repeated string tags = 4;</code>
     */
    public int getTagsCount() {
        return tags_.size();
    }

    /**
     * <pre>
     * 事件标签
     * </pre>
     *
     * <code>repeated string tags = 4;</code>
     */
    public String getTags(int index) {
        return tags_.get(index);
    }

    /**
     * <pre>
     * 事件标签
     * </pre>
     *
     * <code>repeated string tags = 4;</code>
     */
    public ByteString
    getTagsBytes(int index) {
        return ByteString.copyFromUtf8(
                tags_.get(index));
    }

    private void ensureTagsIsMutable() {
        Internal.ProtobufList<String> tmp =
                tags_;
        if (!tmp.isModifiable()) {
            tags_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 事件标签
     * </pre>
     *
     * <code>repeated string tags = 4;</code>
     */
    private void setTags(
            int index, String value) {
        value.getClass();
        ensureTagsIsMutable();
        tags_.set(index, value);
    }

    /**
     * <pre>
     * 事件标签
     * </pre>
     *
     * <code>repeated string tags = 4;</code>
     */
    private void addTags(
            String value) {
        value.getClass();
        ensureTagsIsMutable();
        tags_.add(value);
    }

    /**
     * <pre>
     * 事件标签
     * </pre>
     *
     * <code>repeated string tags = 4;</code>
     */
    private void addAllTags(
            Iterable<String> values) {
        ensureTagsIsMutable();
        AbstractMessageLite.addAll(
                values, tags_);
    }

    /**
     * <pre>
     * 事件标签
     * </pre>
     *
     * <code>repeated string tags = 4;</code>
     */
    private void clearTags() {
        tags_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 事件标签
     * </pre>
     *
     * <code>repeated string tags = 4;</code>
     */
    private void addTagsBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ensureTagsIsMutable();
        tags_.add(value.toStringUtf8());
    }

    public static final int ERROR_FIELD_NUMBER = 5;
    private ErrorInfo error_;

    public boolean hasError() {
        return ((this.bitField0_ & 0x2) != 0);
    }

    public ErrorInfo getError() {
        return error_ == null ? ErrorInfo.getDefaultInstance() : error_;
    }

    private void setError(ErrorInfo value) {
        value.getClass();
        this.error_ = value;
        this.bitField0_ |= 0x2;
    }

    private void mergeError(ErrorInfo value) {
        value.getClass();
        if (error_ != null &&
                error_ != ErrorInfo.getDefaultInstance()) {
            error_ = ErrorInfo.newBuilder(error_).mergeFrom(value).buildPartial();
        } else {
            error_ = value;
        }
        this.bitField0_ |= 0x2;
    }

    private void clearError() {
        error_ = null;
        bitField0_ = (bitField0_ & ~0x2);
    }

    public static Message parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Message parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Message parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Message parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Message parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Message parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Message parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Message parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Message parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Message parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Message parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Message parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(
            Message prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.jalrebex.waimai.staffnew.common.mqtt.entity.Message, Builder> implements
            MessageOrBuilder {
        // Construct using Message.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public boolean hasHeader() {
            return instance.hasHeader();
        }
        public Header getHeader() {
            return instance.getHeader();
        }
        public Builder setHeader(Header value) {
            copyOnWrite();
            instance.setHeader(value);
            return this;
        }
        public Builder setHeader(
                Header.Builder builderForValue) {
            copyOnWrite();
            instance.setHeader(builderForValue.build());
            return this;
        }
        public Builder mergeHeader(Header value) {
            copyOnWrite();
            instance.mergeHeader(value);
            return this;
        }
        public Builder clearHeader() {  copyOnWrite();
            instance.clearHeader();
            return this;
        }

        /**
         * <code>string payload = 2;</code>
         */
        public String getPayload() {
            return instance.getPayload();
        }

        /**
         * <code>string payload = 2;</code>
         */
        public ByteString getPayloadBytes() {
            return instance.getPayloadBytes();
        }

        /**
         * <code>string payload = 2;</code>
         */
        public Builder setPayload(
                String value) {
            copyOnWrite();
            instance.setPayload(value);
            return this;
        }
        /**
         * <code>string payload = 2;</code>
         */
        public Builder clearPayload() {
            copyOnWrite();
            instance.clearPayload();
            return this;
        }
        /**
         * <code>string payload = 2;</code>
         */
        public Builder setPayloadBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPayloadBytes(value);
            return this;
        }

        /**
         * <pre>
         * 事件全链路追踪ID
         * </pre>
         *
         * <code>string trace_id = 3;</code>
         */
        public String getTraceId() {
            return instance.getTraceId();
        }
        /**
         * <pre>
         * 事件全链路追踪ID
         * </pre>
         *
         * <code>string trace_id = 3;</code>
         */
        public ByteString getTraceIdBytes() {
            return instance.getTraceIdBytes();
        }
        /**
         * <pre>
         * 事件全链路追踪ID
         * </pre>
         *
         * <code>string trace_id = 3;</code>
         */
        public Builder setTraceId(
                String value) {
            copyOnWrite();
            instance.setTraceId(value);
            return this;
        }
        /**
         * <pre>
         * 事件全链路追踪ID
         * </pre>
         *
         * <code>string trace_id = 3;</code>
         */
        public Builder clearTraceId() {
            copyOnWrite();
            instance.clearTraceId();
            return this;
        }
        /**
         * <pre>
         * 事件全链路追踪ID
         * </pre>
         *
         * <code>string trace_id = 3;</code>
         */
        public Builder setTraceIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTraceIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 事件标签
         * </pre>
         *
         * <code>repeated string tags = 4;</code>
         */
        public List<String> getTagsList() {
            return Collections.unmodifiableList(
                    instance.getTagsList());
        }
        /**
         * <pre>
         * 事件标签
         * </pre>
         *
         * <code>repeated string tags = 4;</code>
         */
        public int getTagsCount() {
            return instance.getTagsCount();
        }/**
         * <pre>
         * 事件标签
         * </pre>
         *
         * <code>repeated string tags = 4;</code>
         */
        public String getTags(int index) {
            return instance.getTags(index);
        }
        /**
         * <pre>
         * 事件标签
         * </pre>
         *
         * <code>repeated string tags = 4;</code>
         */
        public ByteString
        getTagsBytes(int index) {
            return instance.getTagsBytes(index);
        }
        /**
         * <pre>
         * 事件标签
         * </pre>
         *
         * <code>repeated string tags = 4;</code>
         */
        public Builder setTags(
                int index, String value) {
            copyOnWrite();
            instance.setTags(index, value);
            return this;
        }
        /**
         * <pre>
         * 事件标签
         * </pre>
         *
         * <code>repeated string tags = 4;</code>
         */
        public Builder addTags(
                String value) {
            copyOnWrite();
            instance.addTags(value);
            return this;
        }
        /**
         * <pre>
         * 事件标签
         * </pre>
         *
         * <code>repeated string tags = 4;</code>
         */
        public Builder addAllTags(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllTags(values);
            return this;
        }
        /**
         * <pre>
         * 事件标签
         * </pre>
         *
         * <code>repeated string tags = 4;</code>
         */
        public Builder clearTags() {
            copyOnWrite();
            instance.clearTags();
            return this;
        }
        /**
         * <pre>
         * 事件标签
         * </pre>
         *
         * <code>repeated string tags = 4;</code>
         */
        public Builder addTagsBytes(
                ByteString value) {
            copyOnWrite();
            instance.addTagsBytes(value);
            return this;
        }
        public boolean hasError() {
            return instance.hasError();
        }
        public ErrorInfo getError() {
            return instance.getError();
        }
        public Builder setError(ErrorInfo value) {
            copyOnWrite();
            instance.setError(value);
            return this;
        }
        public Builder setError(
                ErrorInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setError(builderForValue.build());
            return this;
        }
        public Builder mergeError(ErrorInfo value) {
            copyOnWrite();
            instance.mergeError(value);
            return this;
        }
        public Builder clearError() {  copyOnWrite();
            instance.clearError();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.jalrebex.waimai.staffnew.common.mqtt.entity.Message();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "header_",
                        "payload_",
                        "traceId_",
                        "tags_",
                        "error_",
                };
                String info =
                        "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1009\u0000" +
                                "\u0002\u0208\u0003\u0208\u0004\u021a\u0005\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.jalrebex.waimai.staffnew.common.mqtt.entity.Message> parser = PARSER;
                if (parser == null) {
                    synchronized (com.jalrebex.waimai.staffnew.common.mqtt.entity.Message.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.jalrebex.waimai.staffnew.common.mqtt.entity.Message>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final com.jalrebex.waimai.staffnew.common.mqtt.entity.Message DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.jalrebex.waimai.staffnew.common.mqtt.entity.Message();
        GeneratedMessageLite.registerDefaultInstance(
                com.jalrebex.waimai.staffnew.common.mqtt.entity.Message.class, DEFAULT_INSTANCE);
    }

    public static com.jalrebex.waimai.staffnew.common.mqtt.entity.Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<com.jalrebex.waimai.staffnew.common.mqtt.entity.Message> PARSER;

    public static Parser<com.jalrebex.waimai.staffnew.common.mqtt.entity.Message> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
