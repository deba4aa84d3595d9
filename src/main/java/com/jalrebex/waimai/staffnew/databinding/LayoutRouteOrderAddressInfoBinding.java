/*
 * Exposes the root ConstraintLayout of one layout through the ViewBinding contract by returning
 * the stored rootView field. Callers get the layout type directly, with no cast.
 */
package com.jalrebex.waimai.staffnew.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutRouteOrderAddressInfoBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
