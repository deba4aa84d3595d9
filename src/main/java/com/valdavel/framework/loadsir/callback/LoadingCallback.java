/*
 * LoadSir loading state whose view is the layout_loading resource returned from onCreateView.
 */
package com.valdavel.framework.loadsir.callback;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.valdavel.framework.R;

/**
 * LoadSir loading state; obtainRootView() returns the parent's view unchanged.
 */
public class LoadingCallback extends Callback {
    public LoadingCallback() {
    }

    /**
     * LoadSir inflates the layout id returned here when this state is shown.
     */
    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }

    @Override
    public View obtainRootView() {
        return super.obtainRootView();
    }
}
