/*
 * Looks up the activity's drawer layout inside a root view when constructed, and clears that
 * reference on unbind; the stored activity marks the binding as live.
 */
package com.jalrebex.waimai.staffnew.ui.home.main;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity activity;

    public HomeActivity_ViewBinding(HomeActivity activity, View view) {
        this.activity = activity;
        // Required lookup, so a view tree without this id fails here.
        activity.drawerLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        HomeActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing first makes any later unbind call throw.
        this.activity = null;
        activity.drawerLayout = null;
    }
}
