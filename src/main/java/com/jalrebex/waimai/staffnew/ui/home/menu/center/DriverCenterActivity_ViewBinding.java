/*
 * ButterKnife binding that assigns the RecyclerView with id rv_driver_center to
 * DriverCenterActivity.rvDriverCenter and nulls it again in unbind, which throws if called a
 * second time.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.center;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class DriverCenterActivity_ViewBinding implements Unbinder {
    private DriverCenterActivity target;

    public DriverCenterActivity_ViewBinding(DriverCenterActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view is not a RecyclerView.
        target.rvDriverCenter = Utils.findRequiredViewAsType(source, R.id.rv_driver_center, "field 'rvDriverCenter'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DriverCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDriverCenter = null;
    }
}
