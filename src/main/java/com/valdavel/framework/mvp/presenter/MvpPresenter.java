/*
 * Contract for a presenter: attachView and detachView bracket the time it holds a view, and start
 * runs once page setup is finished.
 */
package com.valdavel.framework.mvp.presenter;

import com.valdavel.framework.base.mvp.core.FrameworkBaseView;

/**
 * MVP的Presenter：View创建时attachView，销毁时detachView
 */
public interface MvpPresenter<V extends FrameworkBaseView> {

    void attachView(V view);

    void detachView();

    /**
     * 页面初始化完成后调用
     */
    void start();
}
