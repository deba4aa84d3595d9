/*
 * Butter Knife view binding for CommonBottomDialogFragment. The constructor, reached through
 * ButterKnife.bind, looks up each view by id in the inflated layout, assigns it to the fragment's
 * fields and routes cancel and confirm clicks to onViewClicked. unbind() reverses this by nulling
 * the fields and removing the two click listeners.
 */
package com.jalrebex.waimai.staffnew.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class CommonBottomDialogFragment_ViewBinding implements Unbinder {
    private CommonBottomDialogFragment target;

    /**
     * The two clickable views are kept here only so unbind() can detach their listeners.
     */
    private View tvCancelView;
    private View tvConfirmView;

    public CommonBottomDialogFragment_ViewBinding(CommonBottomDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given type, so the layout and the field types must stay in step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // DebouncingOnClickListener drops repeat taps that arrive before the main thread's next
        // pass, so a quick double tap reaches onViewClicked, and therefore dismiss(), once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.cbShowAgain = Utils.findRequiredViewAsType(source, R.id.cb_show_again, "field 'cbShowAgain'", CheckBox.class);
        target.tvShowAgain = Utils.findRequiredViewAsType(source, R.id.tv_show_again, "field 'tvShowAgain'", TextView.class);
        target.llShowAgain = Utils.findRequiredViewAsType(source, R.id.ll_show_again, "field 'llShowAgain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CommonBottomDialogFragment target = this.target;
        // The first unbind() clears target, so a second call fails this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.cbShowAgain = null;
        target.tvShowAgain = null;
        target.llShowAgain = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
