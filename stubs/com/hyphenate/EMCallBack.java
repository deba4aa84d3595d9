package com.hyphenate;

/**
 * Stand-in for Hyphenate's EMCallBack (io.hyphenate:hyphenate-chat): the result of an operation.
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);
}
