/*
 * Fetches the about-us image address for a type and passes the outcome to the attached view on the
 * main thread. attachView must come before loadImage, since the request registration and its
 * callbacks use the view.
 */
package com.jalrebex.waimai.staffnew.presenter;

import androidx.annotation.NonNull;

import com.jalrebex.waimai.staffnew.contract.AboutUsContract;
import com.valdavel.framework.common.rx.DisposableManager;
import com.valdavel.framework.net.entity.remote.old.StringRemoteBean;
import com.valdavel.framework.net.observer.SilentObserver;

import api.ContactApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import request.RequestExecutor;

/**
 * 关于我们页：按类型获取图片地址，交给页面显示
 */
public class AboutUsPresenter implements AboutUsContract.Presenter {

    private AboutUsContract.View view;

    @Override
    public void attachView(AboutUsContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadImage(int type) {
        // The result is switched to the main thread so the view can update widgets from the
        // callbacks.
        Disposable disposable = RequestExecutor.execute(ContactApi.getAboutUsImage(type))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SilentObserver<StringRemoteBean>() {
                    @Override
                    protected void onSuccess(@NonNull StringRemoteBean bean) {
                        view.onSuccess(bean.getResult());
                    }

                    @Override
                    protected void onFailure(@NonNull StringRemoteBean bean) {
                        // A response the server marks as failed reports its error message.
                        view.onError(bean.getErrorMsg());
                    }

                    @Override
                    protected void onErrors(Throwable throwable) {
                        // Transport or parse errors report the throwable's message, which may be
                        // null.
                        view.onError(throwable.getMessage());
                    }
                });
        // 按页面的类登记，页面销毁时（解绑 View 之前）一并取消，回调不会落到已解绑的 Presenter 上
        DisposableManager.addDisposable(view.getClass(), disposable);
    }
}
