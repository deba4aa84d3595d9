/*
 * createPresenter builds a new presenter, setPresenter and getPresenter store and return the
 * current one, and getMvpView gives the view the presenter is typed for.
 */
package com.valdavel.framework.base.mvp.delegate;

import com.valdavel.framework.base.mvp.core.FrameworkBaseView;
import com.valdavel.framework.mvp.presenter.MvpPresenter;

/**
 * 由持有Presenter的页面实现，供PresenterDelegate创建、保存Presenter
 */
public interface DelegateCallback<V extends FrameworkBaseView, P extends MvpPresenter<V>> {

    P createPresenter();

    P getPresenter();

    void setPresenter(P presenter);

    V getMvpView();
}
