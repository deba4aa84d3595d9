/*
 * Connects ScanResultActivity's layout to its fields and to its onViewClicked handler. The
 * constructor looks up every required view by id. The five clickable ones (copy, phone, status
 * button, cancel and continue scan) also get debouncing listeners that forward the clicked view.
 * References to those five views are kept in fields so unbind can detach the listeners after
 * nulling the activity's fields. unbind works once; a second call throws.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

/**
 * 扫描完成
 */
public class ScanResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; null marks the bindings as already released.
   */
  private ScanResultActivity target;

  /**
   * Kept only so unbind can remove the listener, because the activity's own field is nulled
   * earlier in that method.
   */
  private View viewItemCopy;

  private View viewItemClientPhone;

  private View viewItemOrderStatusButton;

  private View viewItemCancel;

  private View viewItemContinueScan;

  /**
   * target is final because each anonymous listener captures it to call onViewClicked.
   */
  public ScanResultActivity_ViewBinding(final ScanResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    target.mScanOrderNumber = Utils.findRequiredViewAsType(source, R.id.scan_order_number, "field 'mScanOrderNumber'", TextView.class);
    // findRequiredView and castView split the lookup from the type check, so the raw view can also
    // get a listener. The description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.item_copy, "field 'mItemCopy' and method 'onViewClicked'");
    target.mItemCopy = Utils.castView(view, R.id.item_copy, "field 'mItemCopy'", FrameLayout.class);
    viewItemCopy = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main thread,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", RelativeLayout.class);
    target.mItemClientLogo = Utils.findRequiredViewAsType(source, R.id.item_client_logo, "field 'mItemClientLogo'", ImageView.class);
    target.mItemClientName = Utils.findRequiredViewAsType(source, R.id.item_client_name, "field 'mItemClientName'", TextView.class);
    target.mItemStautsTv = Utils.findRequiredViewAsType(source, R.id.item_stauts_tv, "field 'mItemStautsTv'", TextView.class);
    target.mItemOrderStatusView = Utils.findRequiredViewAsType(source, R.id.item_order_status_view, "field 'mItemOrderStatusView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.item_client_phone, "field 'mItemClientPhone' and method 'onViewClicked'");
    target.mItemClientPhone = Utils.castView(view, R.id.item_client_phone, "field 'mItemClientPhone'", ImageView.class);
    viewItemClientPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mOrderIncom = Utils.findRequiredViewAsType(source, R.id.order_incom, "field 'mOrderIncom'", TextView.class);
    target.mItemShopName = Utils.findRequiredViewAsType(source, R.id.item_shop_name, "field 'mItemShopName'", TextView.class);
    target.mItemOrderStatusButtonTv = Utils.findRequiredViewAsType(source, R.id.item_order_status_button_tv, "field 'mItemOrderStatusButtonTv'", TextView.class);
    // Same pattern as the copy area; clicks on the status button open the confirm dialog in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.item_order_status_button_view, "field 'mItemOrderStatusButtonView' and method 'onViewClicked'");
    target.mItemOrderStatusButtonView = Utils.castView(view, R.id.item_order_status_button_view, "field 'mItemOrderStatusButtonView'", FrameLayout.class);
    viewItemOrderStatusButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_cancel_view, "field 'mItemCancelView' and method 'onViewClicked'");
    target.mItemCancelView = Utils.castView(view, R.id.item_cancel_view, "field 'mItemCancelView'", FrameLayout.class);
    viewItemCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_continue_scan, "field 'mItemContinueScan' and method 'onViewClicked'");
    target.mItemContinueScan = Utils.castView(view, R.id.item_continue_scan, "field 'mItemContinueScan'", FrameLayout.class);
    viewItemContinueScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPickMealFinishView = Utils.findRequiredViewAsType(source, R.id.pick_meal_finish_view, "field 'mPickMealFinishView'", LinearLayout.class);
    target.mItemOrderView = Utils.findRequiredViewAsType(source, R.id.item_order_view, "field 'mItemOrderView'", LinearLayout.class);
    target.mOrderView = Utils.findRequiredViewAsType(source, R.id.order_view, "field 'mOrderView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ScanResultActivity target = this.target;
    // Checked before anything is cleared, so a repeated call changes no state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity holds no view references after teardown.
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

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity.
    viewItemCopy.setOnClickListener(null);
    viewItemCopy = null;
    viewItemClientPhone.setOnClickListener(null);
    viewItemClientPhone = null;
    viewItemOrderStatusButton.setOnClickListener(null);
    viewItemOrderStatusButton = null;
    viewItemCancel.setOnClickListener(null);
    viewItemCancel = null;
    viewItemContinueScan.setOnClickListener(null);
    viewItemContinueScan = null;
  }
}
