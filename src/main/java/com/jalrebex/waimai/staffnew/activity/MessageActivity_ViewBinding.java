/*
 * Attaches MessageActivity's view fields to the views found under a given root view, and sends
 * clicks on the order, shifts and earning rows to the activity's onViewClick. Each lookup is
 * required, so the layout must already contain every id with the expected type, or the constructor
 * throws part way through. unbind reverses the work: it nulls the activity fields and detaches the
 * three row listeners. A second unbind call throws.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class MessageActivity_ViewBinding implements Unbinder{
    /**
     * Held until unbind; null means the bindings were already released.
     */
    private MessageActivity target;

    /**
     * The row views are kept here as well as in the activity fields, because unbind nulls those
     * fields first and still needs these references to detach the listeners.
     */
    private View orderMessageView;

    private View shiftsMessageView;

    private View earningMessageView;

    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        View view;
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
        target.mIvOrderIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_icon, "field 'mIvOrderIcon'", ImageView.class);
        target.mTvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'mTvOrderTitle'", TextView.class);
        target.mTvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'mTvOrderDesc'", TextView.class);
        // The row is fetched as a plain View so one reference can be cast into the field and also
        // receive the listener. The description names both uses, so a failed lookup reports each
        // of them.
        view = Utils.findRequiredView(source, R.id.order_message_layout, "field 'mOrderMessageLayout' and method 'onViewClick'");
        target.mOrderMessageLayout = Utils.castView(view, R.id.order_message_layout, "field 'mOrderMessageLayout'", ConstraintLayout.class);
        orderMessageView = view;
        // All three rows share the same handler, so onViewClick must tell them apart by the view
        // it receives. The debouncing listener filters rapid repeated taps before they reach the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mIvShiftsIcon = Utils.findRequiredViewAsType(source, R.id.iv_shifts_icon, "field 'mIvShiftsIcon'", ImageView.class);
        target.mTvShiftsTitle = Utils.findRequiredViewAsType(source, R.id.tv_shifts_title, "field 'mTvShiftsTitle'", TextView.class);
        target.mTvShiftsDesc = Utils.findRequiredViewAsType(source, R.id.tv_shifts_desc, "field 'mTvShiftsDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shifts_message_layout, "field 'mShiftsMessageLayout' and method 'onViewClick'");
        target.mShiftsMessageLayout = Utils.castView(view, R.id.shifts_message_layout, "field 'mShiftsMessageLayout'", ConstraintLayout.class);
        shiftsMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mIvEarningIcon = Utils.findRequiredViewAsType(source, R.id.iv_earning_icon, "field 'mIvEarningIcon'", ImageView.class);
        target.mTvEarningTitle = Utils.findRequiredViewAsType(source, R.id.tv_earning_title, "field 'mTvEarningTitle'", TextView.class);
        target.mTvEarningDesc = Utils.findRequiredViewAsType(source, R.id.tv_earning_desc, "field 'mTvEarningDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.earning_message_layout, "field 'mEarningMessageLayout' and method 'onViewClick'");
        target.mEarningMessageLayout = Utils.castView(view, R.id.earning_message_layout, "field 'mEarningMessageLayout'", ConstraintLayout.class);
        earningMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // If any of these lookups throws, the fields assigned above stay set even though
        // construction failed.
        target.mIvOrderBadge = Utils.findRequiredViewAsType(source, R.id.iv_order_badge, "field 'mIvOrderBadge'", ImageView.class);
        target.mIvShiftsBadge = Utils.findRequiredViewAsType(source, R.id.iv_shifts_badge, "field 'mIvShiftsBadge'", ImageView.class);
        target.mIvEarningBadge = Utils.findRequiredViewAsType(source, R.id.iv_earning_badge, "field 'mIvEarningBadge'", ImageView.class);
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        // The null check makes a repeated unbind fail loudly instead of touching views that are
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any view work, so a later call hits the check above.
        this.target = null;

        target.mTopbar = null;
        target.mIvOrderIcon = null;
        target.mTvOrderTitle = null;
        target.mTvOrderDesc = null;
        target.mOrderMessageLayout = null;
        target.mIvShiftsIcon = null;
        target.mTvShiftsTitle = null;
        target.mTvShiftsDesc = null;
        target.mShiftsMessageLayout = null;
        target.mIvEarningIcon = null;
        target.mTvEarningTitle = null;
        target.mTvEarningDesc = null;
        target.mEarningMessageLayout = null;
        target.mIvOrderBadge = null;
        target.mIvShiftsBadge = null;
        target.mIvEarningBadge = null;

        // Removing the listeners drops the views' references to the anonymous listeners, each of
        // which captures the activity.
        orderMessageView.setOnClickListener(null);
        orderMessageView = null;
        shiftsMessageView.setOnClickListener(null);
        shiftsMessageView = null;
        earningMessageView.setOnClickListener(null);
        earningMessageView = null;
    }
}
