/*
 * Exposes one layout's root RelativeLayout through ViewBinding by returning the stored rootView
 * field. The override narrows View to RelativeLayout for callers.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTopNotificationBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
