/*
 * Implements ViewBinding for a layout whose root is a RelativeLayout; getRoot returns the object
 * held in the private rootView field.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 无网络布局
 */
public final class LayoutNoNetworkBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
