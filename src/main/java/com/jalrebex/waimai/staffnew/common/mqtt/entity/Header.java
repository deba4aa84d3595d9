package com.jalrebex.waimai.staffnew.common.mqtt.entity;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class Header extends GeneratedMessageLite<Header, Header.Builder> implements HeaderOrBuilder {
    private static final Header DEFAULT_INSTANCE;
    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int CLIENT_ID_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    public static final int QOS_FIELD_NUMBER = 6;
    public static final int RETAIN_FIELD_NUMBER = 7;
    public static final int METADATA_FIELD_NUMBER = 8;
    public static final int VERSION_FIELD_NUMBER = 4;
    private static volatile Parser<Header> PARSER;
    private int bitField0_;
    private int type_;
    private String messageId_;
    private String clientId_;
    private Timestamp timestamp_;
    private int qos_;
    private boolean retain_;
    private MapFieldLite<String, String> metadata_;
    private String version_;

    private Header() {
        this.metadata_ = MapFieldLite.emptyMapField();
        this.messageId_ = "";
        this.clientId_ = "";
        this.version_ = "";
    }

    private Map<String, String> getMutableMetadataMap() {
        return this.internalGetMutableMetadata();
    }

    private MapFieldLite<String, String> internalGetMetadata() {
        return this.metadata_;
    }

    private MapFieldLite<String, String> internalGetMutableMetadata() {
        if (!this.metadata_.isMutable()) {
            this.metadata_ = this.metadata_.mutableCopy();
        }

        return this.metadata_;
    }

    public static Header getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setMessageIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.messageId_ = value.toStringUtf8();
    }

    private void clearMessageId() {
        this.messageId_ = getDefaultInstance().getMessageId();
    }

    private void setMessageId(String value) {
        value.getClass();
        this.messageId_ = value;
    }

    @Override
    public String getMessageId() {
        return this.messageId_;
    }

    @Override
    public ByteString getMessageIdBytes() {
        return ByteString.copyFromUtf8(this.messageId_);
    }

    @Override
    public int getTypeValue() {
        return this.type_;
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    @Override
    public com.jalrebex.waimai.staffnew.common.mqtt.entity.MessageType getType() {
        com.jalrebex.waimai.staffnew.common.mqtt.entity.MessageType result = com.jalrebex.waimai.staffnew.common.mqtt.entity.MessageType.forNumber(this.type_);
        return result == null ? com.jalrebex.waimai.staffnew.common.mqtt.entity.MessageType.UNRECOGNIZED : result;
    }

    private void setType(com.jalrebex.waimai.staffnew.common.mqtt.entity.MessageType value) {
        this.type_ = value.getNumber();
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void setClientIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.clientId_ = value.toStringUtf8();
    }

    private void clearClientId() {
        this.clientId_ = getDefaultInstance().getClientId();
    }

    private void setClientId(String value) {
        value.getClass();
        this.clientId_ = value;
    }

    @Override
    public String getClientId() {
        return this.clientId_;
    }

    @Override
    public ByteString getClientIdBytes() {
        return ByteString.copyFromUtf8(this.clientId_);
    }

    @Override
    public boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public Timestamp getTimestamp() {
        return this.timestamp_ == null ? Timestamp.getDefaultInstance() : this.timestamp_;
    }

    private void setTimestamp(Timestamp value) {
        value.getClass();
        this.timestamp_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeTimestamp(Timestamp value) {
        value.getClass();
        if (this.timestamp_ != null && this.timestamp_ != Timestamp.getDefaultInstance()) {
            this.timestamp_ = Timestamp.newBuilder(this.timestamp_).mergeFrom(value).buildPartial();
        } else {
            this.timestamp_ = value;
        }

        this.bitField0_ |= 1;
    }

    private void clearTimestamp() {
        this.timestamp_ = null;
        this.bitField0_ &= ~1;
    }

    @Override
    public int getQosValue() {
        return this.qos_;
    }

    private void setQosValue(int value) {
        this.qos_ = value;
    }

    @Override
    public QosLevel getQos() {
        QosLevel result = QosLevel.forNumber(this.qos_);
        return result == null ? QosLevel.UNRECOGNIZED : result;
    }

    private void setQos(QosLevel value) {
        this.qos_ = value.getNumber();
    }

    private void clearQos() {
        this.qos_ = 0;
    }

    @Override
    public boolean getRetain() {
        return this.retain_;
    }

    private void setRetain(boolean value) {
        this.retain_ = value;
    }

    private void clearRetain() {
        this.retain_ = false;
    }

    @Override
    public int getMetadataCount() {
        return this.internalGetMetadata().size();
    }

    @Override
    public boolean containsMetadata(String key) {
        key.getClass();
        return this.internalGetMetadata().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getMetadata() {
        return this.getMetadataMap();
    }

    @Override
    public Map<String, String> getMetadataMap() {
        return Collections.unmodifiableMap(this.internalGetMetadata());
    }

    @Override
    public String getMetadataOrDefault(String key, String defaultValue) {
        key.getClass();
        Map<String, String> map = this.internalGetMetadata();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getMetadataOrThrow(String key) {
        key.getClass();
        Map<String, String> map = this.internalGetMetadata();
        if (map.containsKey(key)) {
            return map.get(key);
        } else {
            throw new IllegalArgumentException();
        }
    }

    private void setVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.version_ = value.toStringUtf8();
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    private void setVersion(String value) {
        value.getClass();
        this.version_ = value;
    }

    @Override
    public String getVersion() {
        return this.version_;
    }

    @Override
    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }

    public static Header parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Header parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Header parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Header parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Header parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Header parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Header parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Header parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Header parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Header parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Header parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Header parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Header prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<Header> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Header();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "messageId_", "clientId_", "timestamp_", "version_", "type_", "qos_", "retain_", "metadata_", MetadataDefaultEntryHolder.defaultEntry};
                String info = "\u0000\b\u0000\u0001\u0001\b\b\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1009\u0000\u0004\u0208\u0005\f\u0006\f\u0007\u0007\b2";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Header> parser = PARSER;
                if (parser == null) {
                    synchronized(Header.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new Header();
        GeneratedMessageLite.registerDefaultInstance(Header.class, DEFAULT_INSTANCE);
    }

    private static final class MetadataDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry;

        static {
            defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Header, Builder> implements HeaderOrBuilder {
        private Builder() {
            super(Header.DEFAULT_INSTANCE);
        }

        @Override
        public String getMessageId() {
            return this.instance.getMessageId();
        }

        @Override
        public ByteString getMessageIdBytes() {
            return this.instance.getMessageIdBytes();
        }

        public Builder setMessageId(String value) {
            this.copyOnWrite();
            this.instance.setMessageId(value);
            return this;
        }

        public Builder clearMessageId() {
            this.copyOnWrite();
            this.instance.clearMessageId();
            return this;
        }

        public Builder setMessageIdBytes(ByteString value) {
            this.copyOnWrite();
            this.instance.setMessageIdBytes(value);
            return this;
        }

        @Override
        public int getTypeValue() {
            return this.instance.getTypeValue();
        }

        public Builder setTypeValue(int value) {
            this.copyOnWrite();
            this.instance.setTypeValue(value);
            return this;
        }

        @Override
        public com.jalrebex.waimai.staffnew.common.mqtt.entity.MessageType getType() {
            return this.instance.getType();
        }

        public Builder setType(com.jalrebex.waimai.staffnew.common.mqtt.entity.MessageType value) {
            this.copyOnWrite();
            this.instance.setType(value);
            return this;
        }

        public Builder clearType() {
            this.copyOnWrite();
            this.instance.clearType();
            return this;
        }

        @Override
        public String getClientId() {
            return this.instance.getClientId();
        }

        @Override
        public ByteString getClientIdBytes() {
            return this.instance.getClientIdBytes();
        }

        public Builder setClientId(String value) {
            this.copyOnWrite();
            this.instance.setClientId(value);
            return this;
        }

        public Builder clearClientId() {
            this.copyOnWrite();
            this.instance.clearClientId();
            return this;
        }

        public Builder setClientIdBytes(ByteString value) {
            this.copyOnWrite();
            this.instance.setClientIdBytes(value);
            return this;
        }

        @Override
        public boolean hasTimestamp() {
            return this.instance.hasTimestamp();
        }

        @Override
        public Timestamp getTimestamp() {
            return this.instance.getTimestamp();
        }

        public Builder setTimestamp(Timestamp value) {
            this.copyOnWrite();
            this.instance.setTimestamp(value);
            return this;
        }

        public Builder setTimestamp(Timestamp.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.setTimestamp(builderForValue.build());
            return this;
        }

        public Builder mergeTimestamp(Timestamp value) {
            this.copyOnWrite();
            this.instance.mergeTimestamp(value);
            return this;
        }

        public Builder clearTimestamp() {
            this.copyOnWrite();
            this.instance.clearTimestamp();
            return this;
        }

        @Override
        public int getQosValue() {
            return this.instance.getQosValue();
        }

        public Builder setQosValue(int value) {
            this.copyOnWrite();
            this.instance.setQosValue(value);
            return this;
        }

        @Override
        public QosLevel getQos() {
            return this.instance.getQos();
        }

        public Builder setQos(QosLevel value) {
            this.copyOnWrite();
            this.instance.setQos(value);
            return this;
        }

        public Builder clearQos() {
            this.copyOnWrite();
            this.instance.clearQos();
            return this;
        }

        @Override
        public boolean getRetain() {
            return this.instance.getRetain();
        }

        public Builder setRetain(boolean value) {
            this.copyOnWrite();
            this.instance.setRetain(value);
            return this;
        }

        public Builder clearRetain() {
            this.copyOnWrite();
            this.instance.clearRetain();
            return this;
        }

        @Override
        public int getMetadataCount() {
            return this.instance.getMetadataMap().size();
        }

        @Override
        public boolean containsMetadata(String key) {
            key.getClass();
            return this.instance.getMetadataMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getMetadata() {
            return this.getMetadataMap();
        }

        @Override
        public Map<String, String> getMetadataMap() {
            return Collections.unmodifiableMap(this.instance.getMetadataMap());
        }

        @Override
        public String getMetadataOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = this.instance.getMetadataMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getMetadataOrThrow(String key) {
            key.getClass();
            Map<String, String> map = this.instance.getMetadataMap();
            if (map.containsKey(key)) {
                return map.get(key);
            } else {
                throw new IllegalArgumentException();
            }
        }

        public Builder clearMetadata() {
            this.copyOnWrite();
            this.instance.getMutableMetadataMap().clear();
            return this;
        }

        public Builder removeMetadata(String key) {
            key.getClass();
            this.copyOnWrite();
            this.instance.getMutableMetadataMap().remove(key);
            return this;
        }

        public Builder putMetadata(String key, String value) {
            key.getClass();
            value.getClass();
            this.copyOnWrite();
            this.instance.getMutableMetadataMap().put(key, value);
            return this;
        }

        public Builder putAllMetadata(Map<String, String> values) {
            this.copyOnWrite();
            this.instance.getMutableMetadataMap().putAll(values);
            return this;
        }

        @Override
        public String getVersion() {
            return this.instance.getVersion();
        }

        @Override
        public ByteString getVersionBytes() {
            return this.instance.getVersionBytes();
        }

        public Builder setVersion(String value) {
            this.copyOnWrite();
            this.instance.setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            this.copyOnWrite();
            this.instance.clearVersion();
            return this;
        }

        public Builder setVersionBytes(ByteString value) {
            this.copyOnWrite();
            this.instance.setVersionBytes(value);
            return this;
        }
    }
}
