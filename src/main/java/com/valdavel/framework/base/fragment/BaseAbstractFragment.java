/*
 * Reports fragment view creation, resume, hidden changes and user-visible hints to
 * SensorsDataAutoTrackHelper, each after the framework's own handling. It also keeps the bundle
 * passed to onViewCreated for subclasses.
 */
package com.valdavel.framework.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Fragment基类
 */
@Deprecated
public abstract class BaseAbstractFragment extends Fragment {

    protected Bundle savedInstanceState;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stored before subclasses continue their onViewCreated, so BaseCommonFragment can reuse
        // it in later onHiddenChanged and setUserVisibleHint calls; it may be null.
        this.savedInstanceState = savedInstanceState;
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();

        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
