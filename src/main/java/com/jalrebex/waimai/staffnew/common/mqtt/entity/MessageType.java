/*
 * Maps the integer wire numbers of a protobuf enum to Java constants and back. forNumber is the
 * one lookup: valueOf, the value map and the verifier all delegate to it. A new constant therefore
 * needs a constructor number, a matching _VALUE field and a case in forNumber, or it will never be
 * found. Numbers 5 to 9 have no constant. UNRECOGNIZED stands for a number this enum does not know
 * and has no wire number of its own.
 */
package com.jalrebex.waimai.staffnew.common.mqtt.entity;

import com.google.protobuf.Internal;

public enum MessageType
        implements Internal.EnumLite {
    UNKNOWN(0),
    HEARTBEAT(1),
    CONNECT(2),
    DISCONNECT(3),
    ACK(4),
    NOTIFICATION(10),
    COMMAND(11),
    EVENT(12),
    REQUEST(13),
    RESPONSE(14),
    STATUS(15),
    DATA(16),
    /**
     * The -1 here is only a marker for unknown input; getNumber refuses to return it, and
     * forNumber never maps -1 back to this constant.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int UNKNOWN_VALUE = 0;
    public static final int HEARTBEAT_VALUE = 1;
    public static final int CONNECT_VALUE = 2;
    public static final int DISCONNECT_VALUE = 3;
    public static final int ACK_VALUE = 4;
    public static final int NOTIFICATION_VALUE = 10;
    public static final int COMMAND_VALUE = 11;
    public static final int EVENT_VALUE = 12;
    public static final int REQUEST_VALUE = 13;
    public static final int RESPONSE_VALUE = 14;
    public static final int STATUS_VALUE = 15;
    public static final int DATA_VALUE = 16;


    @Override
    public final int getNumber() {
        // Throwing keeps -1 from ever being treated or written as a real wire number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MessageType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static MessageType forNumber(int value) {
        // Any number without a case falls through to null rather than UNRECOGNIZED. For example,
        // forNumber(7) and forNumber(-1) both return null, while forNumber(16) returns DATA.
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return HEARTBEAT;
            case 2:
                return CONNECT;
            case 3:
                return DISCONNECT;
            case 4:
                return ACK;
            case 10:
                return NOTIFICATION;
            case 11:
                return COMMAND;
            case 12:
                return EVENT;
            case 13:
                return REQUEST;
            case 14:
                return RESPONSE;
            case 15:
                return STATUS;
            case 16:
                return DATA;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<MessageType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            MessageType> internalValueMap =
            new Internal.EnumLiteMap<MessageType>() {
                public MessageType findValueByNumber(int number) {
                    return MessageType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return MessageTypeVerifier.INSTANCE;
    }

    private static final class MessageTypeVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new MessageTypeVerifier();
        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber finds a constant: 16 gives true, and 5
            // or 17 gives false.
            return MessageType.forNumber(number) != null;
        }
    };

    private final int value;

    MessageType(int value) {
        this.value = value;
    }
}
