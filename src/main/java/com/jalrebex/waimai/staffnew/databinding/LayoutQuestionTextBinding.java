/*
 * Implements ViewBinding for a layout whose root is itself a TextView; getRoot returns the
 * rootView field as is.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 问题文本
 */
public final class LayoutQuestionTextBinding implements ViewBinding {
    @NonNull
    private TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
