/*
 * Binds the activity's RecyclerView and register button from the inflated layout, throwing if
 * either view is missing or has the wrong type, and clears both references on unbind.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.tool;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class DeliveryToolsActivity_ViewBinding implements Unbinder {
    private DeliveryToolsActivity target;

    public DeliveryToolsActivity_ViewBinding(DeliveryToolsActivity target, View source) {
        this.target = target;

        target.rvDeliveryTools = Utils.findRequiredViewAsType(source, R.id.rv_delivery_tools, "field 'rvDeliveryTools'", RecyclerView.class);
        target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    }

    @Override
    public void unbind() {
        DeliveryToolsActivity target = this.target;
        // A second unbind throws rather than doing nothing; the target is nulled first, so only
        // one call succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDeliveryTools = null;
        target.tvRegister = null;
    }
}
