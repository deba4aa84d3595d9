/*
 * Base Fragment for MVP screens that routes each lifecycle callback to one lazily created
 * PresenterDelegate. Every override calls super before the delegate, so the delegate runs only
 * after the fragment's own step has completed. Sensors analytics hooks follow the delegate on view
 * creation and resume, and also record hidden-state and user-visible-hint changes. Unlike the
 * dialog variant, onDestroyView does no extra work before calling super.
 */
package com.valdavel.framework.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.mvp.core.FrameworkBaseView;
import com.valdavel.framework.base.mvp.delegate.DelegateCallback;
import com.valdavel.framework.mvp.delegate.PresenterDelegate;
import com.valdavel.framework.mvp.delegate.impl.PresenterDelegateImpl;
import com.valdavel.framework.mvp.presenter.MvpPresenter;

public abstract class MvpFragment<V extends FrameworkBaseView, P extends MvpPresenter<V>>
        extends Fragment implements FrameworkBaseView, DelegateCallback<V, P> {

    private P presenter;
    private PresenterDelegate<V, P> presenterDelegate;

    public MvpFragment() {
        presenter = null;
    }

    /**
     * The first lifecycle callback to run creates the delegate; every later one reuses that same
     * instance, so state the delegate keeps persists across the fragment's lifecycle.
     */
    @NonNull
    private PresenterDelegate<V, P> getPresenterDelegate() {
        if (presenterDelegate == null) {
            presenterDelegate = new PresenterDelegateImpl<>(this, this, true, true);
        }
        return presenterDelegate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getPresenterDelegate().onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getPresenterDelegate().onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenterDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenterDelegate().onViewCreated(view,savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        super.onSaveInstanceState(outState);
        getPresenterDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getPresenterDelegate().onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenterDelegate().onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenterDelegate().onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        getPresenterDelegate().onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenterDelegate().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenterDelegate().onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getPresenterDelegate().onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this,
                isVisibleToUser);
    }
}
