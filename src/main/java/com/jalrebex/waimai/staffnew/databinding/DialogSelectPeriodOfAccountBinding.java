/*
 * Gives typed access to the dialog_select_period_of_account layout: two lists and two text views.
 * inflate creates the layout and forwards its root to bind. bind looks up each child in
 * declaration order and throws, naming the first id absent. One list is typed as the project's
 * MaxHeightRecyclerView rather than a plain RecyclerView.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.waimai.staffnew.widget.view.MaxHeightRecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogSelectPeriodOfAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaxHeightRecyclerView, so the view with rv_date in the layout must be that class; the
   * assignment in bind casts the lookup result.
   */
  @NonNull
  public final MaxHeightRecyclerView rvDate;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectPeriodOfAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView rvDate, @NonNull RecyclerView rvTag,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvDate = rvDate;
    this.rvTag = rvTag;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPeriodOfAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attach is false; parent only
    // provides layout parameters.
    View root = inflater.inflate(LayoutIds.dialog_select_period_of_account, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPeriodOfAccountBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block to the throw, leaving id set to that view's
    // id.
    missingId: {
      id = ViewIds.rv_date;
      // A view with rv_date that is not a MaxHeightRecyclerView throws ClassCastException at this
      // assignment rather than taking the null path.
      MaxHeightRecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = ViewIds.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all four views present; the root must be a ConstraintLayout for this
      // cast.
      return new DialogSelectPeriodOfAccountBinding((ConstraintLayout) rootView, rvDate, rvTag,
          tvConfirm, tvTitle);
    }
    // Converts the failed id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
