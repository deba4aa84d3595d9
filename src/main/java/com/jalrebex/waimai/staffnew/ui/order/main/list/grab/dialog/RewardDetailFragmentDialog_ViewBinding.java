/*
 * Binds the acknowledge button, reward title text and image, and reward content list of a
 * RewardDetailFragmentDialog from source, and unbind nulls them. Each lookup checks both presence
 * and class, and unbind may be called only once per binding.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class RewardDetailFragmentDialog_ViewBinding implements Unbinder {
  private RewardDetailFragmentDialog target;

  @UiThread
  public RewardDetailFragmentDialog_ViewBinding(RewardDetailFragmentDialog target, View source) {
    this.target = target;

    // The lookups are independent of each other, but the first one that fails throws
    // IllegalStateException and stops the rest from being bound.
    target.tvKnowBtn = Utils.findRequiredViewAsType(source, R.id.tvKnowBtn, "field 'tvKnowBtn'", TextView.class);
    target.tvRewardTitle = Utils.findRequiredViewAsType(source, R.id.tvRewardTitle, "field 'tvRewardTitle'", TextView.class);
    target.rvRewardContent = Utils.findRequiredViewAsType(source, R.id.rvRewardContent, "field 'rvRewardContent'", RecyclerView.class);
    target.ivRewardTitle = Utils.findRequiredViewAsType(source, R.id.ivRewardTitle, "field 'ivRewardTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fields reachable after the shared target field is cleared.
    RewardDetailFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKnowBtn = null;
    target.tvRewardTitle = null;
    target.rvRewardContent = null;
    target.ivRewardTitle = null;
  }
}
