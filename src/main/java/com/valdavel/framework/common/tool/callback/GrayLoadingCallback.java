/*
 * LoadSir state view showing the gray loading layout; obtainRootView only defers to the library.
 */
package com.valdavel.framework.common.tool.callback;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import app.ui.resources.Layout;

public class GrayLoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return Layout.layout_gray_loading;
    }

    @Override
    public View obtainRootView() {
        return super.obtainRootView();
    }
}
