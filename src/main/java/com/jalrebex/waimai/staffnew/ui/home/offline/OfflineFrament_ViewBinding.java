/*
 * ButterKnife binding for OfflineFrament: assigns ten views to the fragment's fields and attaches
 * debouncing click listeners to tv_view, tv_book and btn_certification_online that all call
 * onViewClicked. The three clicked views are also kept in holder fields so unbind can detach their
 * listeners after nulling the fragment's fields; unbind may run only once.
 */
package com.jalrebex.waimai.staffnew.ui.home.offline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class OfflineFrament_ViewBinding implements Unbinder {
    private OfflineFrament target;

    /**
     * Kept only so unbind can remove the listeners, since the fragment's own fields are nulled
     * first.
     */
    private View tvViewHolder;
    private View tvBookHolder;
    private View btnCertificationHolder;

    public OfflineFrament_ViewBinding(OfflineFrament target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view;
        // Found with findRequiredView and cast separately so the view can both fill the field and
        // receive a listener; a missing id or wrong type throws with a message naming both the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView' and method 'onViewClicked'");
        target.tvView = Utils.castView(view, R.id.tv_view, "field 'tvView'", TextView.class);
        tvViewHolder = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread next runs its queue, so quick double taps do not navigate or post twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
        target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
        tvBookHolder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_certification_online, "field 'btnCertificationOnline' and method 'onViewClicked'");
        target.btnCertificationOnline = Utils.castView(view, R.id.btn_certification_online, "field 'btnCertificationOnline'", TextView.class);
        btnCertificationHolder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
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
        // A second unbind throws here, because the first one cleared this.target.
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

        // Removing the listeners breaks the link from the views to the anonymous listeners, each
        // of which captured the fragment.
        tvViewHolder.setOnClickListener(null);
        tvViewHolder = null;
        tvBookHolder.setOnClickListener(null);
        tvBookHolder = null;
        btnCertificationHolder.setOnClickListener(null);
        btnCertificationHolder = null;
    }
}
