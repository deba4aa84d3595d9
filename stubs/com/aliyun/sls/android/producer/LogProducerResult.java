package com.aliyun.sls.android.producer;

/**
 * Stand-in for the Aliyun log producer's LogProducerResult: the outcome of adding or sending logs.
 */
public enum LogProducerResult {
    LogProducerOK,
    LogProducerInvalid;

    public static LogProducerResult fromInt(int value) {
        return value == 0 ? LogProducerOK : LogProducerInvalid;
    }

    public boolean isLogProducerResultOk() {
        return this == LogProducerOK;
    }
}
