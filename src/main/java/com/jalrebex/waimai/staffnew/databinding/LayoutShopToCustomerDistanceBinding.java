/*
 * Exposes one layout's root LinearLayout through ViewBinding by returning the stored rootView
 * field. The override narrows View to LinearLayout for callers.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutShopToCustomerDistanceBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
