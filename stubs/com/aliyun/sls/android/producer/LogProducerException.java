package com.aliyun.sls.android.producer;

/**
 * Stand-in for the Aliyun log producer's LogProducerException.
 */
public class LogProducerException extends Exception {
    public LogProducerException(String message) {
        super(message);
    }
}
