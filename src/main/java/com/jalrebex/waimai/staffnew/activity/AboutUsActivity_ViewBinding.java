/*
 * Binds the activity's top bar and image fields from a source view by their ids, and sets both
 * fields back to null on unbind.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source view or the view
        // found there is not of the given type.
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
        target.mIvAboutUs = Utils.findRequiredViewAsType(source, R.id.iv_about_us, "field 'mIvAboutUs'", ImageView.class);
    }

    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopbar = null;
        target.mIvAboutUs = null;
    }
}
