/*
 * Wires ScanResultActivity's eighteen view fields and five click handlers to its inflated layout,
 * and undoes that wiring. The constructor fills each field from source using its resource id. For
 * the clickable views it also keeps the view in a private field and sets a listener that calls the
 * activity's onViewClicked. unbind may run only once: it nulls every activity field, removes the
 * five listeners and drops the kept views.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.scan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

public class ScanResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null on unbind, which is how a second
   * unbind is detected.
   */
  private ScanResultActivity target;

  /**
   * This field and the next four hold the clickable views so unbind can remove their listeners
   * after the activity's fields are cleared.
   */
  private View viewItemCopy;

  private View viewItemClientPhone;

  private View viewItemCancelView;

  private View viewItemContinueScan;

  private View viewItemOrderStatusButtonView;

  public ScanResultActivity_ViewBinding(final ScanResultActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view before it is kept in its own field.
    View view;
    target.mTopbar = butterknife.internal.b_2.a(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    target.mScanOrderNumber = butterknife.internal.b_2.a(source, R.id.scan_order_number, "field 'mScanOrderNumber'", TextView.class);
    view = butterknife.internal.b_2.a(source, R.id.item_copy, "field 'mItemCopy' and method 'onViewClicked'");
    target.mItemCopy = butterknife.internal.b_2.b(view, R.id.item_copy, "field 'mItemCopy'", FrameLayout.class);
    viewItemCopy = view;
    // The activity's setClickListeners also sets a listener on this view, and a view keeps only
    // the last listener set, so whichever runs later handles copy clicks.
    view.setOnClickListener(new butterknife.internal.a_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopView = butterknife.internal.b_2.a(source, R.id.top_view, "field 'mTopView'", RelativeLayout.class);
    target.mItemClientLogo = butterknife.internal.b_2.a(source, R.id.item_client_logo, "field 'mItemClientLogo'", ImageView.class);
    target.mItemClientName = butterknife.internal.b_2.a(source, R.id.item_client_name, "field 'mItemClientName'", TextView.class);
    target.mItemStautsTv = butterknife.internal.b_2.a(source, R.id.item_stauts_tv, "field 'mItemStautsTv'", TextView.class);
    target.mItemOrderStatusView = butterknife.internal.b_2.a(source, R.id.item_order_status_view, "field 'mItemOrderStatusView'", FrameLayout.class);
    view = butterknife.internal.b_2.a(source, R.id.item_client_phone, "field 'mItemClientPhone' and method 'onViewClicked'");
    target.mItemClientPhone = butterknife.internal.b_2.b(view, R.id.item_client_phone, "field 'mItemClientPhone'", ImageView.class);
    viewItemClientPhone = view;
    // Same forwarding as for the copy view; onViewClicked asks before dialling the customer.
    view.setOnClickListener(new butterknife.internal.a_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderIncom = butterknife.internal.b_2.a(source, R.id.order_incom, "field 'mOrderIncom'", TextView.class);
    target.mItemShopName = butterknife.internal.b_2.a(source, R.id.item_shop_name, "field 'mItemShopName'", TextView.class);
    target.mItemOrderStatusButtonTv = butterknife.internal.b_2.a(source, R.id.item_order_status_button_tv, "field 'mItemOrderStatusButtonTv'", TextView.class);
    view = butterknife.internal.b_2.a(source, R.id.item_order_status_button_view, "field 'mItemOrderStatusButtonView' and method 'onViewClicked'");
    target.mItemOrderStatusButtonView = butterknife.internal.b_2.b(view, R.id.item_order_status_button_view, "field 'mItemOrderStatusButtonView'", FrameLayout.class);
    viewItemOrderStatusButtonView = view;
    // Forwards to onViewClicked, which opens the confirmation dialog for action type 3.
    view.setOnClickListener(new butterknife.internal.a_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.b_2.a(source, R.id.item_cancel_view, "field 'mItemCancelView' and method 'onViewClicked'");
    target.mItemCancelView = butterknife.internal.b_2.b(view, R.id.item_cancel_view, "field 'mItemCancelView'", FrameLayout.class);
    viewItemCancelView = view;
    // Forwards to onViewClicked, which finishes the activity.
    view.setOnClickListener(new butterknife.internal.a_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.b_2.a(source, R.id.item_continue_scan, "field 'mItemContinueScan' and method 'onViewClicked'");
    target.mItemContinueScan = butterknife.internal.b_2.b(view, R.id.item_continue_scan, "field 'mItemContinueScan'", FrameLayout.class);
    viewItemContinueScan = view;
    // Forwards to onViewClicked, which opens a new scanner and finishes this screen.
    view.setOnClickListener(new butterknife.internal.a_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // updateOrderView shows or hides the pick-meal-finish view and the order card.
    target.mPickMealFinishView = butterknife.internal.b_2.a(source, R.id.pick_meal_finish_view, "field 'mPickMealFinishView'", LinearLayout.class);
    target.mItemOrderView = butterknife.internal.b_2.a(source, R.id.item_order_view, "field 'mItemOrderView'", LinearLayout.class);
    target.mOrderView = butterknife.internal.b_2.a(source, R.id.order_view, "field 'mOrderView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ScanResultActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, then each kept view loses its listener.
    target.mTopbar = null;
    target.mScanOrderNumber = null;
    target.mItemCopy = null;
    target.mTopView = null;
    target.mItemClientLogo = null;
    target.mItemClientName = null;
    target.mItemStautsTv = null;
    target.mItemOrderStatusView = null;
    target.mItemClientPhone = null;
    target.mOrderIncom = null;
    target.mItemShopName = null;
    target.mItemOrderStatusButtonTv = null;
    target.mItemOrderStatusButtonView = null;
    target.mItemCancelView = null;
    target.mItemContinueScan = null;
    target.mPickMealFinishView = null;
    target.mItemOrderView = null;
    target.mOrderView = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer reference it after unbind.
    viewItemCopy.setOnClickListener(null);
    viewItemCopy = null;
    viewItemClientPhone.setOnClickListener(null);
    viewItemClientPhone = null;
    viewItemOrderStatusButtonView.setOnClickListener(null);
    viewItemOrderStatusButtonView = null;
    viewItemCancelView.setOnClickListener(null);
    viewItemCancelView = null;
    viewItemContinueScan.setOnClickListener(null);
    viewItemContinueScan = null;
  }
}
