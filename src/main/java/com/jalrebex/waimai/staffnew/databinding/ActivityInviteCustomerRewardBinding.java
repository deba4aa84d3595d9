/*
 * Binds the invite customer reward layout, holding the reward RecyclerView, its SmartRefreshLayout
 * and the toolbar under a ConstraintLayout root. inflate builds the tree detached, adds it to the
 * parent only when attachToParent is true, then calls bind. bind resolves the three children by ID
 * in order and returns a binding only when all of them exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivityInviteCustomerRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final SmartRefreshLayout srlReward;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityInviteCustomerRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReward, @NonNull SmartRefreshLayout srlReward,
      @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.rvReward = rvReward;
    this.srlReward = srlReward;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCustomerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned view as the layout root, which
    // bind requires. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(LayoutIds.activity_invite_customer_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCustomerRewardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Example: if srl_reward is missing, rv_reward is found, the break leaves id at srl_reward,
    // and toolbar_ext_main_view is never looked up.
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
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new ActivityInviteCustomerRewardBinding((ConstraintLayout) rootView, rvReward,
          srlReward, toolbarExtMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
