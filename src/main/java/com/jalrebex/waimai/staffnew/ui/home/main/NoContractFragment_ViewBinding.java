/*
 * Binds NoContractFragment's name label and wires its go-online button to onViewClicked through a
 * debouncing listener; unbind clears both and may succeed only once.
 */
package com.jalrebex.waimai.staffnew.ui.home.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class NoContractFragment_ViewBinding implements Unbinder {
    private NoContractFragment target;

    private View viewBtnGoOnline;

    /**
     * The button is looked up only for its listener, so no field on the fragment receives it; a
     * missing id throws with the quoted method name.
     */
    public NoContractFragment_ViewBinding(final NoContractFragment target, View source) {
        this.target = target;

        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_go_online, "method 'onViewClicked'");
        viewBtnGoOnline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NoContractFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserName = null;

        // Detaching the listener drops the captured target, so the button no longer keeps the
        // fragment reachable.
        viewBtnGoOnline.setOnClickListener(null);
        viewBtnGoOnline = null;
    }
}
