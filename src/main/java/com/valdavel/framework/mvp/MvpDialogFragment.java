/*
 * Base DialogFragment for MVP screens that forwards every lifecycle step to one PresenterDelegate,
 * which is created lazily on the first lifecycle call. Each override calls super first and then
 * the delegate, so the delegate always sees a fragment whose own lifecycle step has already
 * finished. Sensors analytics hooks follow the delegate at view creation, resume, hidden changes
 * and user-visible-hint changes. Subclasses provide the DelegateCallback side, since this class is
 * abstract and passes itself to the delegate as both of its first two arguments.
 */
package com.valdavel.framework.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.mvp.core.FrameworkBaseView;
import com.valdavel.framework.base.mvp.delegate.DelegateCallback;
import com.valdavel.framework.mvp.delegate.PresenterDelegate;
import com.valdavel.framework.mvp.delegate.impl.PresenterDelegateImpl;
import com.valdavel.framework.mvp.presenter.MvpPresenter;

public abstract class MvpDialogFragment<V extends FrameworkBaseView, P extends MvpPresenter<V>>
        extends DialogFragment implements FrameworkBaseView, DelegateCallback<V, P> {

    private P presenter;
    private PresenterDelegate<V, P> presenterDelegate;


    public MvpDialogFragment() {
        presenter = null;
    }

    /**
     * Lazy creation means whichever lifecycle callback runs first builds the delegate, and every
     * later callback reuses that same instance and its state.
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
    public void onSaveInstanceState(Bundle outState) {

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
        // A retained dialog would otherwise be dismissed when its view is destroyed
        if (getRetainInstance() && getDialog() != null)
            getDialog().setDismissMessage(null);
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
