/*
 * Adds a progress HUD and LoadSir status views to the activity chain. BaseCommonActivity.onCreate
 * calls initHud and then initData, and initData runs the subclass's loadData. The LoadSir service
 * is registered lazily on the first showStatus call, so calls from loadData onward find the
 * content view already set. onDestroy dismisses the HUD and disposes the class's subscriptions.
 */
package com.valdavel.framework.base.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.net.exception.NetException;
import com.valdavel.framework.common.rx.DisposableManager;
import app.toast.ToastUtil;
import com.valdavel.framework.loadsir.callback.EmptyCallback;
import com.valdavel.framework.loadsir.callback.ErrorCallback;
import com.valdavel.framework.loadsir.callback.LoadingCallback;
import com.valdavel.framework.svprogresshud.SVProgressHUD;

/**
 * 所有业务活动基类
 *
 * 该类包含了一般业务活动所需要的一些行为与特征
 */
@Deprecated
public abstract class BaseBusinessActivity<TParams extends BaseViewParams> extends BaseCommonActivity<TParams> {

    /**
     * Null until the first showLoading, showError, showEmpty, showStatus or showStatusWithCallback
     * call registers it.
     */
    protected LoadService loadService;
    public SVProgressHUD progressHud;
    private boolean initialized = false;

    @Override
    protected void initHud(Bundle savedInstanceState) {
        // The null check keeps a HUD that is already assigned, since the field is public;
        // otherwise the SVProgressHUD.getInstance result is used.
        if (progressHud == null) {
            progressHud = SVProgressHUD.getInstance();
        }
    }

    private void initLoadService() {
        // 0 is the default and wraps the whole activity; any other id wraps only that view, which
        // must exist in the layout set by setContentView.
        if (getLoadViewId() == 0) {
            loadService = LoadSir.getDefault().register(this, this::onRetry);
        }
        else {
            View view = findViewById(getLoadViewId());
            loadService = LoadSir.getDefault().register(view, this::onRetry);
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The flag is false while loadData runs and becomes true only after loadData returns
        // normally; an exception from loadData leaves it false.
        initialized = false;
        loadData(savedInstanceState);
        initialized = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh_loaction");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected int getLoadViewId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the concrete subclass, so cleanup is keyed by that runtime class rather than by
        // BaseBusinessActivity.
        DisposableManager.disposeAll(getClass());
        if (progressHud != null) {
            progressHud.dismiss();
            progressHud.recycle();
        }
    }

    public void showMessage(String msg) {
        ToastUtil.show(msg);
        // showMessage and onNetError both hide a HUD that is currently showing, so a request that
        // ends in a message or a network error does not leave it on screen.
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    public void onNetError(NetException t) {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    protected void onRetry(View v) {
    }

    protected void showLoading() {
        showStatus(LoadingCallback.class);
    }

    protected void showError() {
        showStatus(ErrorCallback.class);
    }

    protected void showEmpty() {
        showStatus(EmptyCallback.class);
    }


    protected void showStatus(Class<? extends Callback> clazz) {
        // Registration is deferred to first use; showStatusWithCallback repeats the same lazy
        // step.
        if (loadService == null) {
            initLoadService();
        }
        if (loadService != null) {
            loadService.showCallback(clazz);
        }
    }

    protected void showStatusWithCallback(Class<? extends Callback> clazz, Transport callback) {
        if (loadService == null) {
            initLoadService();
        }
        if (loadService != null) {
            loadService.setCallBack(clazz, callback);
        }
    }

    @Override
    protected void preInit() {

    }

    /**
     * 加载并显示数据
     */
    protected abstract void loadData(@Nullable Bundle savedInstanceState);
}
