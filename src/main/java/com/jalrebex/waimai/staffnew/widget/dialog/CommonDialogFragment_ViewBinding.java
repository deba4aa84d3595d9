/*
 * Butter Knife view binding for CommonDialogFragment. Reached through ButterKnife.bind, it assigns
 * the title, content, button and divider views from the inflated layout to the fragment's fields
 * and sends cancel and confirm clicks to onViewClicked. unbind() clears them again.
 */
package com.jalrebex.waimai.staffnew.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class CommonDialogFragment_ViewBinding implements Unbinder {
    private CommonDialogFragment target;

    private View tvCancelView;
    private View tvConfirmView;

    public CommonDialogFragment_ViewBinding(CommonDialogFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        // Each button is first looked up untyped, so the same View can get both the typed field
        // and the debounced click listener and can be kept for unbind().
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The divider is bound as a plain View with no cast and no click handler; a missing
        // v_vertical id throws like the other required lookups.
        target.view = Utils.findRequiredView(source, R.id.v_vertical, "field 'view'");
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CommonDialogFragment target = this.target;
        // target is nulled on the first call, so calling unbind() twice throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.view = null;
        target.tvConfirm = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
