/*
 * Binds the tips page's top bar, option list and confirm button onto a TobaccoWineTipsActivity,
 * and routes clicks on the confirm button and the top-bar back icon to its onViewClick. Both click
 * views are kept here so unbind can remove their debouncing listeners. unbind clears everything
 * once and throws on a second call.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class TobaccoWineTipsActivity_ViewBinding implements Unbinder {
    private TobaccoWineTipsActivity target;

    private View viewTvConfirm;
    private View viewTopbarBack;

    public TobaccoWineTipsActivity_ViewBinding(final TobaccoWineTipsActivity target, View source) {
        this.target = target;

        View view;
        target.tlTobaccoWineTips = Utils.findRequiredViewAsType(source, R.id.tl_tobacco_wine_tips, "field 'tlTobaccoWineTips'", TopbarLayout.class);
        target.rvTipsOption = Utils.findRequiredViewAsType(source, R.id.rv_tips_option, "field 'rvTipsOption'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The back icon has no matching field in the activity, so it is looked up only to attach
        // the listener. A layout without this id still fails the required lookup.
        view = Utils.findRequiredView(source, R.id.common_iv_topbar_back, "method 'onViewClick'");
        viewTopbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TobaccoWineTipsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tlTobaccoWineTips = null;
        target.rvTipsOption = null;
        target.tvConfirm = null;

        // Listeners come off through the saved views because the back icon cannot be reached
        // through any activity field.
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
        viewTopbarBack.setOnClickListener(null);
        viewTopbarBack = null;
    }
}
