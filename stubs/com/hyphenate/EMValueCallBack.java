package com.hyphenate;

/**
 * Stand-in for Hyphenate's EMValueCallBack: the result of an operation that yields a value.
 */
public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
