/*
 * Turns each item from an RxJava stream into a fixed sequence of hooks: onFirstCall, then
 * onSuccess or onFailure by the item's isLogicOk result, then onLastCall; a stream error runs
 * onFirstCall, onErrors and onLastCall instead. On a failed result it may push an
 * ErrorMessageAction to the view through callView, which forwards the stored holder to
 * ViewActionHolder.dispatchViewAction. Subclasses override the empty hooks, while onNext and
 * onError are final so this order stays fixed.
 */
package com.valdavel.framework.net.observer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.valdavel.framework.net.action.ViewAction;

import action.ErrorMessageAction;
import api.ViewActionHolder;

/**
 * <p> BaseObserver </p>
 */
public abstract class BaseObserver<T extends ApiResult> extends io.reactivex.observers.DisposableObserver<T> {

    /**
     * May be null, as SilentObserver passes it. callView hands it to ViewActionHolder.dispatchViewAction as it
     * is.
     */
    private final ViewActionHolder apiViewModel;

    /**
     * When false, showFailureMsg sends nothing; showFailureMsgAnyway ignores this flag.
     */
    private final boolean isShowFailureMsg;

    public BaseObserver(ViewActionHolder apiViewModel) {
        // Failure messages are shown by default.
        this(apiViewModel, true);
    }

    public BaseObserver(ViewActionHolder apiViewModel, boolean isShowFailureMsg) {
        this.apiViewModel = apiViewModel;
        this.isShowFailureMsg = isShowFailureMsg;
    }

    /**
     * 通知界面发生了一些事情
     *
     * @param action action
     */
    protected void callView(@NonNull ViewAction action) {
        ViewActionHolder.dispatchViewAction(apiViewModel, action);
    }

    protected boolean isShowFailureMsg() {
        return isShowFailureMsg;
    }

    /*
     *
     *     生命周期
     *
     */

    @Override
    public final void onNext(@NonNull T t) {
        onFirstCall(false, t, null);
        // A logic failure still arrives through onNext, so it is not an Rx error and onErrors is
        // not called for it.
        if (t.isLogicOk()) {
            onSuccess(t);
        } else {
            onFailure(t);
            // Runs after onFailure, so the subclass reacts before the message is dispatched.
            showFailureMsg(t);
        }
        onLastCall(false, t, null);
    }

    @Override
    public final void onError(@NonNull Throwable throwable) {
        onFirstCall(true, null, throwable);
        onErrors(throwable);
        onLastCall(true, null, throwable);
    }

    @Override
    public void onComplete() {

    }

    /**
     * 第一个会回调的函数
     */
    protected void onFirstCall(boolean onError, @Nullable T t, @Nullable Throwable throwable) {

    }

    /**
     * 抽象的成功回调
     */
    protected abstract void onSuccess(@NonNull T t);

    /**
     * 业务Error回调
     */
    protected void onFailure(@NonNull T t) {

    }

    /**
     * 异常回调
     */
    protected void onErrors(Throwable throwable) {

    }

    /**
     * 最后一个会回调的函数
     */
    protected void onLastCall(boolean onError, @Nullable T t, @Nullable Throwable throwable) {

    }

    /**
     * 显示失败信息，有前提条件
     *
     * @param t T
     */
    protected void showFailureMsg(@NonNull T t) {
        if (isShowFailureMsg()) {
            //由后台返回的错误信息
            if (StringUtils.isNotEmpty(t.getErrorMsg())) {
                callView(new ErrorMessageAction(t.getErrorMsg()));
            } else if (StringUtils.isNotEmpty(t.getReasonMsg())) {
                callView(new ErrorMessageAction(t.getReasonMsg()));
            }
        }
    }

    /**
     * 显示失败信息，不管当前时候要支不显示
     *
     * @param t T
     */
    protected void showFailureMsgAnyway(@NonNull T t) {
        //由后台返回的错误信息
        if (StringUtils.isNotEmpty(t.getErrorMsg())) {
            callView(new ErrorMessageAction(t.getErrorMsg()));
        } else if (StringUtils.isNotEmpty(t.getReasonMsg())) {
            callView(new ErrorMessageAction(t.getReasonMsg()));
        }
    }
}
