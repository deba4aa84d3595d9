/*
 * LoadSir state view that shows the empty-content layout.
 */
package com.valdavel.framework.common.tool.callback;

import com.kingja.loadsir.callback.Callback;

import app.ui.resources.Layout;

public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return Layout.layout_empty;
    }
}
