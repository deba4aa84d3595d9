/*
 * Connects an MVP presenter to the fragment through a PresenterDelegate, which gets every fragment
 * lifecycle call after the superclass has handled it. The presenter is started from onLoaded,
 * which BaseCommonFragment calls once, right after the first initData and lazyLoad. getPresenter
 * throws IllegalStateException until setPresenter has supplied a presenter.
 */
package com.valdavel.framework.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.valdavel.framework.base.mvp.core.FrameworkBaseView;
import com.valdavel.framework.base.mvp.delegate.DelegateCallback;
import com.valdavel.framework.mvp.delegate.PresenterDelegate;
import com.valdavel.framework.mvp.delegate.impl.PresenterDelegateImpl;
import com.valdavel.framework.mvp.presenter.MvpPresenter;

@Deprecated
public abstract class FrameworkBaseFragment<V extends FrameworkBaseView,
        P extends MvpPresenter<V>>
        extends BaseBusinessFragment
        implements FrameworkBaseView, DelegateCallback<V, P> {
    private PresenterDelegate<V, P> helper;
    private P presenter = null;

    @Override
    protected void onLoaded() {
        // getPresenter throws rather than returning null when no presenter is set, so one must be
        // in place by the first load.
        if (null != getPresenter()) {
            getPresenter().start();
        }
    }

    private PresenterDelegate<V, P> getHelper() {
        if (helper == null) {
            // Usually built in onAttach, the first lifecycle call forwarded here.
            helper = new PresenterDelegateImpl<V, P>(this, this, true, true);
        }
        return helper;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getHelper().onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        getHelper().onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHelper().onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super runs first, and its chain may already perform the first load and start the
        // presenter, so the delegate's onViewCreated can come after start.
        getHelper().onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getHelper().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getHelper().onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getHelper().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getHelper().onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        getHelper().onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after BaseBusinessFragment has disposed the class's disposables in its
        // onDestroyView.
        getHelper().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getHelper().onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getHelper().onDetach();
    }

    /**
     * 获取本页面的presenter
     *
     * @return 同setPresenter的presenter
     */
    @Override
    public P getPresenter() {
        if (presenter == null) {
            throw new IllegalStateException("Presenter \u4e3a\u7a7a\uff0c\u8bf7\u5148\u8c03\u7528 setPresenter");
        }
        return presenter;
    }

    /**
     * 设置本页面的presenter
     */

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * 获取持有该Presenter的View
     *
     * @return 子类的自身
     */
    @SuppressWarnings("unchecked")
    @Override
    public V getMvpView() {
        // The cast is unchecked; a subclass that does not implement V fails only where the result
        // is used as V.
        return (V) this;
    }

}
