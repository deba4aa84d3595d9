/*
 * Connects an OfflineFrament to the views in its layout and sends clicks on three of those views
 * to the fragment's onViewClicked(View). The constructor looks up each view by id, casts it to the
 * declared widget type and stores it on a fragment field. The three clickable views are also kept
 * in fields of this class, so unbind can detach their listeners after the fragment's fields have
 * been cleared. unbind works once per binding; a second call throws.
 */
package com.jalrebex.waimai.staffnew.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class OfflineFrament_ViewBinding implements Unbinder {
    /**
     * The fragment that is being filled in. unbind sets it to null, and that null is how a
     * repeated unbind call is detected.
     */
    private OfflineFrament target;

    /**
     * These three references are kept apart from the fragment's fields, so the listeners can still
     * be removed after unbind has nulled those fields.
     */
    private View tvViewRef;
    private View tvBookRef;
    private View btnCertificationOnlineRef;

    /**
     * source must contain every id used below with the expected widget type. A missing id or a
     * wrong type makes the lookup throw IllegalStateException, and the description string names
     * the field in the message.
     */
    public OfflineFrament_ViewBinding(final OfflineFrament target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The view is found as a plain View first, so one reference can serve both the field cast
        // and the listener registration.
        view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView' and method 'onViewClicked'");
        target.tvView = Utils.castView(view, R.id.tv_view, "field 'tvView'", TextView.class);
        tvViewRef = view;
        // The debouncing listener ignores a click that follows another before the main thread has
        // run again, so a double tap invokes the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clickable views call this same handler with the clicked View, so the
                // fragment must tell them apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
        target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
        tvBookRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_certification_online, "field 'btnCertificationOnline' and method 'onViewClicked'");
        target.btnCertificationOnline = Utils.castView(view, R.id.btn_certification_online, "field 'btnCertificationOnline'", TextView.class);
        btnCertificationOnlineRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.rlBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rlBook'", RelativeLayout.class);
        target.tvTodayShift = Utils.findRequiredViewAsType(source, R.id.tv_today_shift, "field 'tvTodayShift'", TextView.class);
    }

    @Override
    public void unbind() {
        OfflineFrament target = this.target;
        // Clearing target first means any later call fails here before it can touch fields that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
        target.tvView = null;
        target.tvDate = null;
        target.tvBook = null;
        target.btnCertificationOnline = null;
        target.ivLogo = null;
        target.rlBottom = null;
        target.rlBook = null;
        target.tvTodayShift = null;

        // Removing the listener drops the anonymous listener, which holds the fragment, so the
        // view no longer keeps the fragment reachable.
        tvViewRef.setOnClickListener(null);
        tvViewRef = null;
        tvBookRef.setOnClickListener(null);
        tvBookRef = null;
        btnCertificationOnlineRef.setOnClickListener(null);
        btnCertificationOnlineRef = null;
    }
}
