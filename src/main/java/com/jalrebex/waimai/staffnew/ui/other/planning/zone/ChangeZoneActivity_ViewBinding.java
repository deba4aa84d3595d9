/*
 * Connects ChangeZoneActivity's annotated fields to views in its layout and routes clicks on the
 * confirm button to onViewClicked; unbind undoes this so the activity no longer holds those views.
 * Each lookup is required, so a layout lacking one of the ids, or holding a view of another type,
 * makes the constructor throw.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.zone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class ChangeZoneActivity_ViewBinding implements Unbinder
{
    private ChangeZoneActivity target;

    /**
     * Kept so unbind can remove the click listener set on the confirm button.
     */
    private View confirmView;

    public ChangeZoneActivity_ViewBinding(final ChangeZoneActivity target, View source)
    {
        this.target = target;

        View view;
        target.tvZoneName = Utils.findRequiredViewAsType(source, R.id.tv_zone_name, "field 'tvZoneName'", TextView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly after one it has
        // accepted, guarding against a quick double tap calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            
            @Override
            public void doClick(View v)
            {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        ChangeZoneActivity target = this.target;
        // A second unbind call throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvZoneName = null;
        target.ivCheck = null;
        target.recyclerView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
