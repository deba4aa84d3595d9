/*
 * Finds the area RecyclerView and the empty-state view in the inflated layout, throwing if either
 * is missing or if the list has the wrong type, and drops both references on unbind.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.zone;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class ChooseZoneActivity_ViewBinding implements Unbinder {
    private ChooseZoneActivity target;

    public ChooseZoneActivity_ViewBinding(ChooseZoneActivity target, View source) {
        this.target = target;

        target.rvAreaList = Utils.findRequiredViewAsType(source, R.id.rv_area_list, "field 'rvAreaList'",
                RecyclerView.class);
        target.vEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'vEmpty'");
    }

    @Override
    public void unbind() {
        ChooseZoneActivity target = this.target;
        // Calling unbind a second time throws, since the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAreaList = null;
        target.vEmpty = null;
    }
}
