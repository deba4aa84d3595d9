/*
 * Connects TobaccoWineTipsActivity's view fields to the views inside source and sends taps on the
 * confirm text and the back icon to onViewClick. unbind reverses this by clearing the fields and
 * both listeners and dropping the activity reference.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

public class TobaccoWineTipsActivity_ViewBinding implements Unbinder {
    private TobaccoWineTipsActivity target;

    private View viewTvConfirm;
    private View viewTopbarBack;

    /**
     * Each required lookup throws, naming the field or method, if the id is missing from source or
     * the view is not of the expected type.
     */
    public TobaccoWineTipsActivity_ViewBinding(final TobaccoWineTipsActivity target, View source) {
        this.target = target;

        View view;
        target.tlTobaccoWineTips = Utils.findRequiredViewAsType(source, R.id.tl_tobacco_wine_tips, "field 'tlTobaccoWineTips'", TopbarLayout.class);
        target.rvTipsOption = Utils.findRequiredViewAsType(source, R.id.rv_tips_option, "field 'rvTipsOption'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewTvConfirm = view;
        // The debouncing listener drops repeat taps that come right after one. Both views call
        // onViewClick, which can tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The back icon gets only a click handler and no activity field, so only this binding
        // keeps a reference to it.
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
        // The target is cleared before anything else, so a second unbind throws instead of
        // releasing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTobaccoWineTips = null;
        target.rvTipsOption = null;
        target.tvConfirm = null;

        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
        viewTopbarBack.setOnClickListener(null);
        viewTopbarBack = null;
    }
}
