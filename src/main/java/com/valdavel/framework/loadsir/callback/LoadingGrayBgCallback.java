/*
 * LoadSir loading state drawn from layout_gray_loading; obtainRootView passes the base Callback's
 * view through unchanged.
 */
package com.valdavel.framework.loadsir.callback;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.valdavel.framework.R;

public class LoadingGrayBgCallback extends Callback {
    public LoadingGrayBgCallback() {
        super();
    }

    @Override
    protected int onCreateView() {
        return R.layout.layout_gray_loading;
    }

    @Override
    public View obtainRootView() {
        return super.obtainRootView();
    }
}
