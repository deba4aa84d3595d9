/*
 * Connects EarningFaqsActivity to its layout: the constructor finds the FAQ list by id and stores
 * it in mFaqsRv, failing if the layout lacks it, and unbind clears that field again.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class EarningFaqsActivity_ViewBinding implements Unbinder {
  private EarningFaqsActivity target;

  public EarningFaqsActivity_ViewBinding(EarningFaqsActivity target, View source) {
    this.target = target;

    target.mFaqsRv = Utils.findRequiredViewAsType(source, R.id.faqs_recyclerview, "field 'mFaqsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EarningFaqsActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFaqsRv = null;
  }
}
