/*
 * Implements ViewBinding for a layout whose root is a SlideRightView; getRoot returns that type,
 * taken from the private rootView field.
 */
package com.jalrebex.waimai.staffnew.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalrebex.waimai.staffnew.widget.view.SlideRightView;

/**
 * 待接单
 */
public final class LayoutOrderStatusPendingBinding implements ViewBinding {
    @NonNull
    private SlideRightView rootView;

    @Override
    @NonNull
    public SlideRightView getRoot() {
        return rootView;
    }
}
