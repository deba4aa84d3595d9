/*
 * Implements ViewBinding for a layout whose root is a LinearLayout; getRoot returns the object
 * held in the private rootView field.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 无合同布局
 */
public final class LayoutNoContractBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
