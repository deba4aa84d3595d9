/*
 * Binds UncerifincatedFragment's greeting label and forwards taps on its certification button to
 * onViewClicked, undoing both in unbind.
 */
package com.jalrebex.waimai.staffnew.ui.home.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class UncerifincatedFragment_ViewBinding implements Unbinder {
    private UncerifincatedFragment target;

    private View viewBtnCertificationOnline;

    /**
     * Both lookups are required and throw, naming the field or method, if the id is absent; the
     * button is stored only so unbind can detach its listener.
     */
    public UncerifincatedFragment_ViewBinding(final UncerifincatedFragment target, View source) {
        this.target = target;

        target.tvCertificationName = Utils.findRequiredViewAsType(source, R.id.tv_certification_name, "field 'tvCertificationName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_certification_online, "method 'onViewClicked'");
        viewBtnCertificationOnline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UncerifincatedFragment target = this.target;
        // A second unbind fails here because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCertificationName = null;

        // Clearing the listener releases the captured target, so the button no longer keeps the
        // fragment reachable after unbind.
        viewBtnCertificationOnline.setOnClickListener(null);
        viewBtnCertificationOnline = null;
    }
}
