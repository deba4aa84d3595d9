package com.jalrebex.waimai.staffnew.common.mqtt.entity;

import com.google.protobuf.Internal;

public enum QosLevel
        implements Internal.EnumLite {
    AT_MOST_ONCE(0),
    AT_LEAST_ONCE(1),
    EXACTLY_ONCE(2),
    /**
     * Stands for any wire number other than 0, 1 or 2; it has no number of its own.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int AT_MOST_ONCE_VALUE = 0;
    public static final int AT_LEAST_ONCE_VALUE = 1;
    public static final int EXACTLY_ONCE_VALUE = 2;


    @Override
    public final int getNumber() {
        // Throws for UNRECOGNIZED, so check for that value before getting its number.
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
    public static QosLevel valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static QosLevel forNumber(int value) {
        // Only 0, 1 and 2 map to a level. Any other number, such as 3 or -1, returns null rather
        // than UNRECOGNIZED.
        switch (value) {
            case 0:
                return AT_MOST_ONCE;
            case 1:
                return AT_LEAST_ONCE;
            case 2:
                return EXACTLY_ONCE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<QosLevel>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            QosLevel> internalValueMap =
            new Internal.EnumLiteMap<QosLevel>() {
                public QosLevel findValueByNumber(int number) {
                    return QosLevel.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return QosLevelVerifier.INSTANCE;
    }

    private static final class QosLevelVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new QosLevelVerifier();
        @Override
        public boolean isInRange(int number) {
            // Accepts only numbers that forNumber maps, so 2 passes and 3 fails.
            return QosLevel.forNumber(number) != null;
        }
    };

    private final int value;

    QosLevel(int value) {
        this.value = value;
    }
}
