/*
 * Binds ChangeZoneActivity's header and list views from the layout and routes taps on the confirm
 * button to onViewClicked. unbind clears those fields and the button's listener, and it may be
 * called once only.
 */
package com.jalrebex.waimai.staffnew.activity.planning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class ChangeZoneActivity_ViewBinding implements Unbinder {
    private ChangeZoneActivity target;
    private View confirmView;

    public ChangeZoneActivity_ViewBinding(ChangeZoneActivity target, View source) {
        this.target = target;
        target.tvZoneName = Utils.findRequiredViewAsType(source, R.id.tv_zone_name, "field 'tvZoneName'", TextView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The confirm button has no field of its own; it is kept here only so unbind can detach
        // the listener.
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        this.confirmView = view;
        // Debounced, so rapid repeat taps on confirm do not post several AreaChangeEvents or call
        // finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChangeZoneActivity target = this.target;
        if (target == null) {
            // A null target means the bindings were already released; a second unbind throws
            // instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvZoneName = null;
            target.ivCheck = null;
            target.recyclerView = null;
            // Removing the listener breaks the button's reference to the finished activity before
            // the view reference itself is dropped.
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
        }
    }
}
