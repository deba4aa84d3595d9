/*
 * Binds DocumentActivity's mTvTitle and mTvAnswer to R.id.tv_title and R.id.tv_answer under a root
 * view, and sets both to null on unbind. Unbinding twice throws IllegalStateException, because
 * target is cleared on the first call.
 */
package com.jalrebex.waimai.staffnew.ui.earning.faqs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class DocumentActivity_ViewBinding implements Unbinder {
    private DocumentActivity target;

    @UiThread
    public DocumentActivity_ViewBinding(DocumentActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or is not a TextView, so a layout missing either
        // view fails here rather than later at setText.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvAnswer = null;
    }
}
