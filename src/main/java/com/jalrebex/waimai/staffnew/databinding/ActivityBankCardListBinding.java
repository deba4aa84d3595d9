/*
 * Gives typed access to the bank-card layout's list and toolbar. inflate builds the tree from
 * LayoutIds.activity_bank_card_list and passes it to bind. bind requires both children and throws
 * a NullPointerException naming the first one missing, so a returned binding always has both
 * fields set.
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

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityBankCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvBankCard;

  @NonNull
  public final ToolbarExt toolbarExt;

  private ActivityBankCardListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvBankCard, @NonNull ToolbarExt toolbarExt) {
    this.rootLayout = rootLayout;
    this.rvBankCard = rvBankCard;
    this.toolbarExt = toolbarExt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it may be null and only affects
   * layout parameters.
   */
  @NonNull
  public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If rv_bank_card is absent, id still holds it at the break, and the toolbar is never looked
    // up.
    missingId: {
      id = ViewIds.rv_bank_card;
      RecyclerView rvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (rvBankCard == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityBankCardListBinding((ConstraintLayout) rootView, rvBankCard, toolbarExt);
    }
    // Produces a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
