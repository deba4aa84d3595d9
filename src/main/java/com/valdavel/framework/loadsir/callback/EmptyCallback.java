/*
 * LoadSir state callback whose view is the layout_empty resource returned from onCreateView.
 */
package com.valdavel.framework.loadsir.callback;

import com.kingja.loadsir.callback.Callback;
import com.valdavel.framework.R;

public class EmptyCallback extends Callback {
    public EmptyCallback() {
    }

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
