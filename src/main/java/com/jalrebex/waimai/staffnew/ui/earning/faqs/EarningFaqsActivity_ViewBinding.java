/*
 * Binds EarningFaqsActivity's mFaqsRv to R.id.faqs_rv under a root view and sets it to null on
 * unbind. A second unbind throws IllegalStateException, because target is cleared first.
 */
package com.jalrebex.waimai.staffnew.ui.earning.faqs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class EarningFaqsActivity_ViewBinding implements Unbinder {
    private EarningFaqsActivity target;

    @UiThread
    public EarningFaqsActivity_ViewBinding(EarningFaqsActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView, so initAdapter never sees
        // a null list view from a wrong layout.
        target.mFaqsRv = Utils.findRequiredViewAsType(source, R.id.faqs_rv, "field 'mFaqsRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EarningFaqsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFaqsRv = null;
    }
}
