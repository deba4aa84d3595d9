/*
 * Declares the lifecycle callbacks that a page forwards to its presenter helper. It covers both
 * Activity and Fragment events in one list; a page calls only the ones its own lifecycle has, in
 * that lifecycle's order.
 */
package com.valdavel.framework.mvp.delegate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.valdavel.framework.base.mvp.core.FrameworkBaseView;
import com.valdavel.framework.mvp.presenter.MvpPresenter;

/**
 * 页面把生命周期转交给它，由它创建Presenter并绑定、解绑View
 */
public interface PresenterDelegate<V extends FrameworkBaseView, P extends MvpPresenter<V>> {

    void onCreate(Bundle savedInstanceState);

    void onContentChanged();

    void onPostCreate(Bundle savedInstanceState);

    void onAttach(Context context);

    void onViewCreated(View view, Bundle savedInstanceState);

    void onActivityCreated(Bundle savedInstanceState);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void onDestroyView();

    void onDestroy();

    void onDetach();
}
