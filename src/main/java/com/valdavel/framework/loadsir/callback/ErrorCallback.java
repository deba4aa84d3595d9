/*
 * LoadSir error-state callback whose view comes from the layout_error resource.
 */
package com.valdavel.framework.loadsir.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.valdavel.framework.R;

public class ErrorCallback extends Callback {
    public ErrorCallback() {
    }

    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }

    /**
     * Defers entirely to the base Callback, so reload handling stays the LoadSir default.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return super.onReloadEvent(context, view);
    }
}
