/*
 * Implements ViewBinding with just a root ConstraintLayout returned by getRoot; it declares no
 * inflate, bind or child-view fields.
 */
package com.jalrebex.waimai.staffnew.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogOrderBtnPreferenceBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
