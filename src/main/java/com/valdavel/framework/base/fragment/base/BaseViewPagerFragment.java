/*
 * Pager page fragment that uses a ViewPagerCreateLifecycle and binds data on the first resume
 * after each view creation, choosing bindData or bindData4NoNet from the network state at that
 * moment.
 */
package com.valdavel.framework.base.fragment.base;

import creation.CreateLifecycle;
import creation.ViewPagerCreateLifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.NetworkUtils;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseViewModel;

import com.valdavel.framework.base.BaseView;
public abstract class BaseViewPagerFragment<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>>
        extends BaseAnalyticsFragment<TParams, TViewModel> {
    private boolean needBindData = true;

    @NonNull
    @Override
    protected CreateLifecycle getCreateLifecycle() {
        if (createLifecycle == null) {
            createLifecycle = new ViewPagerCreateLifecycle();
        }
        return createLifecycle;
    }

    /**
     * 有网络时调用 bindData，无网络时调用 bindData4NoNet
     */
    public void bindWithNetwork(@NonNull BaseView<?> view, Bundle savedInstanceState) {
        if (NetworkUtils.isConnected(view.getActivityCtx())) {
            view.bindData(savedInstanceState);
        } else {
            view.bindData4NoNet(savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        needBindData = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needBindData) {
            // The arguments bundle, which may be null, is passed where a saved state is expected.
            bindWithNetwork(this, getArguments());
            // XOR with true flips the flag, so a true value here becomes false. onDestroyView sets
            // it back to true, so a recreated view binds again on its next resume.
            needBindData ^= true;
        }
    }
}
