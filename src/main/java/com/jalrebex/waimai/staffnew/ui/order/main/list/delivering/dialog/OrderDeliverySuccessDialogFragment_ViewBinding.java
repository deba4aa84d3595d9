/*
 * Binds the success icon and the four income and label text views of an
 * OrderDeliverySuccessDialogFragment from source, and unbind clears them. Construction must follow
 * inflation of the dialog layout, and the fields can be read only between construction and unbind.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class OrderDeliverySuccessDialogFragment_ViewBinding implements Unbinder {
  private OrderDeliverySuccessDialogFragment target;

  @UiThread
  public OrderDeliverySuccessDialogFragment_ViewBinding(OrderDeliverySuccessDialogFragment target, View source) {
    this.target = target;

    // The quoted field label is used only in the exception text when a lookup fails.
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
    target.tvSuccessLabel = Utils.findRequiredViewAsType(source, R.id.tvSuccessLabel, "field 'tvSuccessLabel'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
    target.tvIncomeExplain = Utils.findRequiredViewAsType(source, R.id.tvIncomeExplain, "field 'tvIncomeExplain'", TextView.class);
    target.tvIncomeLabel = Utils.findRequiredViewAsType(source, R.id.tvIncomeLabel, "field 'tvIncomeLabel'", TextView.class);
  }

  /**
   * Overrides that add their own bindings must call this too; it nulls target first, so a repeat
   * call throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDeliverySuccessDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSuccess = null;
    target.tvSuccessLabel = null;
    target.tvIncome = null;
    target.tvIncomeExplain = null;
    target.tvIncomeLabel = null;
  }
}
