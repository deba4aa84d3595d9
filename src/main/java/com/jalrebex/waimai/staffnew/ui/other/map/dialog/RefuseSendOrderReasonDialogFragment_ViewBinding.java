/*
 * Binds RefuseSendOrderReasonDialogFragment's fields and click handler to views in its inflated
 * layout, and undoes that in unbind. The constructor assigns rvRefuse and etOtherReason and
 * attaches listeners to the cancel and confirm views that both call target.onClick. It keeps those
 * two views so unbind can detach their listeners.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class RefuseSendOrderReasonDialogFragment_ViewBinding implements Unbinder {
  private RefuseSendOrderReasonDialogFragment target;

  private View cancelView;

  private View confirmView;

  public RefuseSendOrderReasonDialogFragment_ViewBinding(
      final RefuseSendOrderReasonDialogFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing or of the wrong type, using the given
    // description in the message.
    target.rvRefuse = Utils.findRequiredViewAsType(source, R.id.rv_refuse, "field 'rvRefuse'", RecyclerView.class);
    target.etOtherReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etOtherReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous one
    // has been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RefuseSendOrderReasonDialogFragment target = this.target;
    // A second unbind call throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRefuse = null;
    target.etOtherReason = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
