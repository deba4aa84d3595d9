/*
 * Connects an MVP presenter to the activity chain through a PresenterDelegate, which receives each
 * lifecycle call after the superclass has handled it. getHelper creates the delegate lazily. The
 * delegate's onCreate runs inside BaseCommonActivity.onCreate at the initHud step, after views are
 * bound and before initData. The presenter's start is called only once that whole chain has
 * returned. getPresenter throws IllegalStateException until setPresenter has supplied a presenter.
 */
package com.valdavel.framework.base.activity;

import android.os.Bundle;

import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.mvp.core.FrameworkBaseView;
import com.valdavel.framework.base.mvp.delegate.DelegateCallback;
import com.valdavel.framework.mvp.delegate.PresenterDelegate;
import com.valdavel.framework.mvp.delegate.impl.PresenterDelegateImpl;
import com.valdavel.framework.mvp.presenter.MvpPresenter;

/***
 *
 * <br/>其中V泛型代表持有Presenter的View的class，本质是Activity等
 * <br/>P代表该View所用的Presenter
 */
@Deprecated
public abstract class FrameworkBaseActivity<V extends FrameworkBaseView,
        P extends MvpPresenter<V>,
        TParams extends BaseViewParams>
        extends BaseBusinessActivity<TParams>
        implements FrameworkBaseView, DelegateCallback<V, P> {

    private PresenterDelegate<V, P> helper;

    private P presenter = null;


    private PresenterDelegate<V, P> getHelper() {
        if (helper == null) {
            // The first getHelper call builds the delegate. setContentView in
            // BaseCommonActivity.onCreate normally triggers onContentChanged, so the delegate may
            // be created there and see onContentChanged before its onCreate.
            helper = new PresenterDelegateImpl<V, P>(this, this, true);
        }
        return helper;
    }

    @Override
    protected void initHud(Bundle savedInstanceState) {
        // setPresenter must already have run, here or earlier, by the time getPresenter is called;
        // otherwise getPresenter throws and the exception escapes onCreate.
        getHelper().onCreate(savedInstanceState);

        if (getPresenter() == null) {
            finish();
        }

        super.initHud(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // start runs only after initData and the subclass's loadData have completed.
        getPresenter().start();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        getHelper().onContentChanged();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getHelper().onDestroy();


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getHelper().onSaveInstanceState(outState);

    }

    @Override
    protected void onPause() {
        super.onPause();
        getHelper().onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        getHelper().onResume();


    }

    @Override
    protected void onStart() {
        super.onStart();
        getHelper().onStart();


    }

    @Override
    protected void onStop() {
        super.onStop();
        getHelper().onStop();


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getHelper().onRestart();


    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getHelper().onPostCreate(savedInstanceState);

    }

    /**
     * 设置本页面的presenter
     */

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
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
     * 获取持有该Presenter的View
     *
     * @return 子类的自身
     */
    @SuppressWarnings("unchecked")
    @Override
    public V getMvpView() {
        // The cast is unchecked; if the subclass does not implement V, the failure shows up where
        // the caller uses the result as V.
        return (V) this;
    }
}
