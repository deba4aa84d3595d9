/*
 * Unlike JPush's class, this one carries only an alias, error code and sequence.
 */
package cn.jpush.android.api;

import java.io.Serializable;

/**
 * Stand-in for JPush's JPushMessage: the result of an alias operation.
 */
public class JPushMessage implements Serializable {
    private final String alias;
    private final int errorCode;
    private final int sequence;

    public JPushMessage(String alias, int errorCode, int sequence) {
        this.alias = alias;
        this.errorCode = errorCode;
        this.sequence = sequence;
    }

    public String getAlias() {
        return alias;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }
}
