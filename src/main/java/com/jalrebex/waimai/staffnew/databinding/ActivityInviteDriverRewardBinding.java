/*
 * Holds the root ConstraintLayout of the activity_invite_driver_reward layout and its three
 * required children, a RecyclerView, a SmartRefreshLayout and a ToolbarExt, in final fields.
 * inflate builds the tree without attaching it, optionally adds it to the parent, then passes the
 * root to bind. bind looks up each child by id and constructs the binding only when all three are
 * present; otherwise it throws a NullPointerException.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityInviteDriverRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final SmartRefreshLayout srlReward;

  @NonNull
  public final ToolbarExt toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityInviteDriverRewardBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvReward, @NonNull SmartRefreshLayout srlReward,
      @NonNull ToolbarExt toolbar) {
    this.root = root;
    this.rvReward = rvReward;
    this.srlReward = srlReward;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInviteDriverRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs; attachment is then done by hand.
    View root = inflater.inflate(LayoutIds.activity_invite_driver_reward, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its annotation, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteDriverRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ViewIds.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = ViewIds.srl_reward;
      SmartRefreshLayout srlReward = ViewBindings.findChildViewById(rootView, id);
      if (srlReward == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityInviteDriverRewardBinding((ConstraintLayout) rootView, rvReward,
          srlReward, toolbar);
    }
    // id still holds the value assigned just before the failed lookup, so its resource name
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
