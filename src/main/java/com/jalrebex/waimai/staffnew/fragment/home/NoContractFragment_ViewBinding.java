/*
 * Connects NoContractFragment to its layout: it assigns the greeting text view and attaches a
 * click listener to the go-online button that calls onViewClicked. The button view is kept in a
 * field so that unbind can remove that listener. Both lookups are required, so a layout lacking
 * either id fails during binding.
 */
package com.jalrebex.waimai.staffnew.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class NoContractFragment_ViewBinding implements Unbinder {
  private NoContractFragment target;

  /**
   * Kept only so unbind can detach the listener set in the constructor.
   */
  private View goOnlineView;

  public NoContractFragment_ViewBinding(final NoContractFragment target, View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_online, "method 'onViewClicked'");
    goOnlineView = view;
    // Butterknife's DebouncingOnClickListener ignores a click that follows too quickly after
    // another, so rapid taps dial only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NoContractFragment target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;

    // The listener holds the fragment as target, so it is removed here and the view reference
    // dropped.
    goOnlineView.setOnClickListener(null);
    goOnlineView = null;
  }
}
