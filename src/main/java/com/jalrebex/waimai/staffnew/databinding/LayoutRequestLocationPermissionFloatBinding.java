/*
 * Implements ViewBinding for a layout whose root is a CardView; getRoot returns the object held in
 * the private rootView field.
 */
package com.jalrebex.waimai.staffnew.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * 请求定位权限的浮层布局
 */
public final class LayoutRequestLocationPermissionFloatBinding implements ViewBinding {
    @NonNull
    private CardView rootView;

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
