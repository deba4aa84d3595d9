/*
 * Implements ViewBinding for a layout whose root is itself an EditText; getRoot returns the object
 * held in the rootView field.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 数字选择输入框
 */
public final class LayoutNumberPickerMaterialBinding implements ViewBinding {
    @NonNull
    private EditText rootView;

    @Override
    @NonNull
    public EditText getRoot() {
        return rootView;
    }
}
