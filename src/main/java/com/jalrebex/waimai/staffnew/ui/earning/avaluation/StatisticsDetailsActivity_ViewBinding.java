/*
 * Binds the RecyclerView with id rv_details to the activity's mRv field on construction and clears
 * it in unbind. Unbind works once, because target is nulled on the first call.
 */
package com.jalrebex.waimai.staffnew.ui.earning.avaluation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class StatisticsDetailsActivity_ViewBinding implements Unbinder {
    private StatisticsDetailsActivity target;

    public StatisticsDetailsActivity_ViewBinding(StatisticsDetailsActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RecyclerView.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StatisticsDetailsActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
