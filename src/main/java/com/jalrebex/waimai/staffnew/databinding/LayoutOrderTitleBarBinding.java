/*
 * Implements ViewBinding for a layout with a ConstraintLayout root; getRoot simply returns the
 * object stored in the private rootView field.
 */
package com.jalrebex.waimai.staffnew.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 订单标题栏
 */
public final class LayoutOrderTitleBarBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
