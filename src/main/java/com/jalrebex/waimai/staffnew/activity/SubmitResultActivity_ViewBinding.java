/*
 * Finds SubmitResultActivity's four bound views in source by id (topbar, result icon, result text
 * and button) and assigns them to its fields. Each lookup requires the view to exist with the
 * declared type. unbind clears the stored target before nulling the four fields, so a repeat call
 * finds null and throws IllegalStateException.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class SubmitResultActivity_ViewBinding implements Unbinder {
    private SubmitResultActivity target;

    public SubmitResultActivity_ViewBinding(SubmitResultActivity target, View source) {
        this.target = target;

        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_result_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
        target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        SubmitResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopbar = null;
        target.mIvIcon = null;
        target.mTvResult = null;
        target.mTvBtn = null;
    }
}
