/*
 * Binds four views of the driver-certification screen to fields of the target activity by looking
 * each one up by id in the source view, and clears those fields again in unbind. The constructor
 * must run first. unbind may run only once: it nulls its own target reference, so a second call
 * throws.
 */
package com.jalrebex.waimai.staffnew.ui.account.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

public class DriverCertificationActivity_ViewBinding implements Unbinder {
    private DriverCertificationActivity target;

    public DriverCertificationActivity_ViewBinding(DriverCertificationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type. The
        // quoted text names the field in that error.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_certification_tip, "field 'tvTip'", TextView.class);
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_certification_title, "field 'tlTitle'", TopbarLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_certification_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_certification_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DriverCertificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields is what makes a repeated unbind hit the check
        // above instead of silently passing.
        this.target = null;

        target.tvTip = null;
        target.tlTitle = null;
        target.ivIcon = null;
        target.tvTitle = null;
    }
}
