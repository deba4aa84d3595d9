/*
 * LoadSir state view for the error layout; reload handling stays the library's default.
 */
package com.valdavel.framework.common.tool.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

import app.ui.resources.Layout;

public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return Layout.layout_error;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {

        return super.onReloadEvent(context, view);
    }
}
