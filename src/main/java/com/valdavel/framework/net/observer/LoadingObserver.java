/*
 * Shows a loading indicator when the observer subscribes and hides it once per result or error,
 * either before or after the subclass hooks run, depending on one flag.
 */
package com.valdavel.framework.net.observer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import action.LoadingAction;
import api.ViewActionHolder;

/**
 * <p> 自动显示loading和隐藏loading 的提示 </p>
 */
public abstract class LoadingObserver<T extends ApiResult> extends BaseObserver<T> {

    /**
     * Defaults to false, so the loading view is hidden in onLastCall, after onSuccess, onFailure
     * or onErrors have run.
     */
    private boolean isHideLoadingOnFirstCall;

    public LoadingObserver(@NonNull ViewActionHolder apiViewModel) {
        super(apiViewModel);
    }

    public LoadingObserver(
            @NonNull ViewActionHolder apiViewModel,
            boolean isHideLoadingOnFirstCall
    ) {
        super(apiViewModel);
        this.isHideLoadingOnFirstCall = isHideLoadingOnFirstCall;
    }

    public LoadingObserver(
            @NonNull ViewActionHolder apiViewModel,
            boolean isHideLoadingOnFirstCall,
            boolean isShowFailureMsg
    ) {
        super(apiViewModel, isShowFailureMsg);
        this.isHideLoadingOnFirstCall = isHideLoadingOnFirstCall;
    }

    /**
     * Final here so the show action cannot be dropped; it fires when the observer is subscribed,
     * before any item arrives.
     */
    @Override
    protected final void onStart() {
        callView(new LoadingAction(true));
    }

    @Override
    protected void onFirstCall(boolean onError, @Nullable T t, @Nullable Throwable throwable) {
        if (isHideLoadingOnFirstCall) {
            callView(new LoadingAction(false));
        }
    }

    @Override
    protected void onLastCall(boolean onError, @Nullable T t, @Nullable Throwable throwable) {
        if (!isHideLoadingOnFirstCall) {
            callView(new LoadingAction(false));
        }
    }
}
