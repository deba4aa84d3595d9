/*
 * Adapts an RxJava Observer to API results. onNext sends successful NetResults to onSuccess and
 * turns failed ones into a NetException. onError wraps any other throwable in a NetException that
 * carries its message. Either way failures end in onError(NetException), which subclasses
 * override; by default it only logs.
 */
package com.valdavel.framework.net;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.valdavel.framework.net.exception.NetException;
import com.valdavel.framework.net.response.NetResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * <p>Retrofit 接口（返回 {@link NetResult}）的回调</p>
 */
public abstract class NetCallback<T> implements Observer<NetResult<T>> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull NetResult<T> netResult) {
        if (netResult.isSuccess()) {
            onSuccess(netResult.result, netResult);
        } else {
            onError(new NetException(netResult));
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if (e instanceof NetException) {
            onError((NetException) e);
        } else {
            // Other exceptions get an empty NetResult with only the message set, so handlers deal
            // with a single exception type.
            NetResult<T> netResult = new NetResult<>();
            netResult.message = e.getMessage();
            onError(new NetException(netResult));
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T t, NetResult<T> netResult);

    /**
     * 业务失败或请求异常，默认只记录日志
     */
    public void onError(NetException e) {
        LogUtils.e(getClass().getSimpleName(), e.getMessage());
    }
}
