/*
 * Exposes a layout's root RelativeLayout through ViewBinding by returning the stored rootView
 * field, narrowing the return type from View.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NewOrderListEmptyBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
