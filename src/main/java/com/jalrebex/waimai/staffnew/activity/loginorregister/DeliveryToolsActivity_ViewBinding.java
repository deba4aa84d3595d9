/*
 * Binds DeliveryToolsActivity to its layout: the constructor finds recycler_view and next in
 * source and stores them on the activity, then sends debounced clicks on next to onViewClicked.
 * unbind undoes these steps.
 */
package com.jalrebex.waimai.staffnew.activity.loginorregister;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class DeliveryToolsActivity_ViewBinding implements Unbinder {
  private DeliveryToolsActivity target;

  private View nextView;

  public DeliveryToolsActivity_ViewBinding(final DeliveryToolsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    // The view is kept here so unbind can remove its listener after target.next has been cleared.
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryToolsActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.next = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
