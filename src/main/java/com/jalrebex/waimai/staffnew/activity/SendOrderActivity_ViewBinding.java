/*
 * Binds SendOrderActivity's view fields to views found by id under a source view, and sends taps
 * on the count-down and distance rows to the activity's onViewClicked. The constructor does every
 * lookup and attaches every listener at once. unbind undoes this and may succeed only once per
 * binding.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.SlideRightView;

public class SendOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means this binding has already been released.
   */
  private SendOrderActivity target;

  private View viewCountDown;

  private View viewDistance;

  public SendOrderActivity_ViewBinding(final SendOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has another type,
    // so the layout and the field types must match.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llRefuse = Utils.findRequiredViewAsType(source, R.id.ll_refuse, "field 'llRefuse'", LinearLayout.class);
    // Clickable views are first found untyped so that the same view can be cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_count_down, "field 'llCountDown' and method 'onViewClicked'");
    target.llCountDown = Utils.castView(view, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);
    viewCountDown = view;
    // The debouncing listener drops rapid repeat taps. Both rows pass the tapped view to the same
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.slideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'slideView'", SlideRightView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivDistance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_distance, "field 'llDistance' and method 'onViewClicked'");
    target.llDistance = Utils.castView(view, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    viewDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SendOrderActivity target = this.target;
    if(target==null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The target is cleared before the fields, so a second unbind reaches the exception above.
      this.target = null;

      target.tvTime = null;
      target.tvTip = null;
      target.llRefuse = null;
      target.llCountDown = null;
      target.tvOrderNum = null;
      target.tvMoney = null;
      target.slideView = null;
      target.tvDistance = null;
      target.ivDistance = null;
      target.llDistance = null;

      // Removing the listeners stops these views from holding the anonymous listeners, which
      // capture the activity.
      viewCountDown.setOnClickListener(null);
      viewCountDown = null;
      viewDistance.setOnClickListener(null);
      viewDistance = null;

    }
  }
}
