/*
 * Connects UncerifincatedFragment to its layout by storing the name text view on the fragment and
 * sending taps on the certification button to the fragment's no-argument onViewClicked. The button
 * itself is kept only in this class, so unbind can detach its listener. unbind clears the fragment
 * field and the listener, and it can be called only once.
 */
package com.jalrebex.waimai.staffnew.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class UncerifincatedFragment_ViewBinding implements Unbinder {
    private UncerifincatedFragment target;

    private View btnCertificationOnlineRef;

    public UncerifincatedFragment_ViewBinding(final UncerifincatedFragment target, View source) {
        this.target = target;

        View view;
        target.tvCertificationName = Utils.findRequiredViewAsType(source, R.id.tv_certification_name, "field 'tvCertificationName'", TextView.class);
        // The description names only the method because the fragment has no field for this button,
        // so the view is never cast.
        view = Utils.findRequiredView(source, R.id.btn_certification_online, "method 'onViewClicked'");
        btnCertificationOnlineRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UncerifincatedFragment target = this.target;
        // A second unbind throws instead of clearing references that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCertificationName = null;

        // Detaching the listener releases the anonymous listener that captured the fragment.
        btnCertificationOnlineRef.setOnClickListener(null);
        btnCertificationOnlineRef = null;
    }
}
