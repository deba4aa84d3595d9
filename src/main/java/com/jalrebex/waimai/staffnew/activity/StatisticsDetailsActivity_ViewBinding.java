/*
 * Assigns StatisticsDetailsActivity.mRv from the rv_details view in source, which must exist and
 * be a RecyclerView. unbind nulls both the stored target and the field.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class StatisticsDetailsActivity_ViewBinding implements Unbinder {
    private StatisticsDetailsActivity target;

    public StatisticsDetailsActivity_ViewBinding(StatisticsDetailsActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StatisticsDetailsActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
