/*
 * Creates the presenter in onCreate and ties attaching and detaching to the page's lifecycle. The
 * presenter is stored in the DelegateCallback and read back from it, and the callback also
 * supplies the view. For fragments the presenter lives as long as the fragment, while attach and
 * detach follow each view that is created and destroyed. All other callbacks do nothing.
 */
package com.valdavel.framework.mvp.delegate.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valdavel.framework.base.mvp.core.FrameworkBaseView;
import com.valdavel.framework.base.mvp.delegate.DelegateCallback;
import com.valdavel.framework.mvp.delegate.PresenterDelegate;
import com.valdavel.framework.mvp.presenter.MvpPresenter;

/**
 * Activity：onCreate时创建Presenter并绑定View，onDestroy时解绑
 * <br/>Fragment：onCreate时创建Presenter，onViewCreated绑定View，onDestroyView解绑
 * <br/>Presenter随页面实例存在，keep参数为true时页面因配置变化重建也会重新创建
 */
public class PresenterDelegateImpl<V extends FrameworkBaseView, P extends MvpPresenter<V>>
        implements PresenterDelegate<V, P> {

    private final DelegateCallback<V, P> delegateCallback;
    /**
     * true：Fragment，在视图创建/销毁时绑定/解绑
     */
    private final boolean bindWithView;

    public PresenterDelegateImpl(Activity activity, DelegateCallback<V, P> delegateCallback, boolean keepPresenterInstance) {
        this.delegateCallback = delegateCallback;
        this.bindWithView = false;
    }

    public PresenterDelegateImpl(Fragment fragment, DelegateCallback<V, P> delegateCallback,
                                 boolean keepPresenterDuringScreenOrientationChange, boolean keepPresenterOnBackstack) {
        this.delegateCallback = delegateCallback;
        this.bindWithView = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The callback both builds and stores the presenter, so getPresenter() in later callbacks
        // returns this same object.
        P presenter = delegateCallback.createPresenter();
        delegateCallback.setPresenter(presenter);
        // Activities attach right away; a null presenter is skipped here.
        if (!bindWithView && presenter != null) {
            presenter.attachView(delegateCallback.getMvpView());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (bindWithView) {
            // Runs on every view creation, so a fragment that returns from the back stack attaches
            // its presenter to the new view.
            delegateCallback.getPresenter().attachView(delegateCallback.getMvpView());
        }
    }

    @Override
    public void onDestroyView() {
        if (bindWithView) {
            // Detaching with the view stops the presenter from reaching views that no longer exist
            // while the fragment itself lives on.
            delegateCallback.getPresenter().detachView();
        }
    }

    @Override
    public void onDestroy() {
        if (!bindWithView) {
            // Activities detach only at final destruction, which pairs with the attach done in
            // onCreate.
            delegateCallback.getPresenter().detachView();
        }
    }

    @Override
    public void onContentChanged() {
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDetach() {
    }
}
