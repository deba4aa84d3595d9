/*
 * Implements ViewBinding for a layout whose root is a FrameLayout; getRoot returns the object held
 * in the private rootView field.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 问题文本输入布局
 */
public final class LayoutQuestionEdittextBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
