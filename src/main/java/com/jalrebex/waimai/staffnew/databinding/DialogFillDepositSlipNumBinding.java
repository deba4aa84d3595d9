/*
 * Binds the dialog layout for entering a deposit slip number: an edit field, clear and close
 * images, a commit text and a title. inflate creates the tree from the layout resource and calls
 * bind. bind checks the five children in order and either builds the binding over the
 * ConstraintLayout root or throws with the resource name of the first missing id.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogFillDepositSlipNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDepositSlipNumber;

  @NonNull
  public final ImageView ivClear;

  /**
   * Holds the view with id iv_close, stored under the name close.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView title;

  private DialogFillDepositSlipNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDepositSlipNumber, @NonNull ImageView ivClear, @NonNull ImageView close,
      @NonNull TextView tvCommit, @NonNull TextView title) {
    this.rootView = rootView;
    this.etDepositSlipNumber = etDepositSlipNumber;
    this.ivClear = ivClear;
    this.close = close;
    this.tvCommit = tvCommit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillDepositSlipNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so bind gets the layout root, while passing parent still
    // lets it supply layout parameters.
    View root = inflater.inflate(LayoutIds.dialog_fill_deposit_slip_num, parent, false);
    // parent.addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillDepositSlipNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup first stores its id, so a break leaves id at the view not found. For example,
    // if only iv_clear is absent, the message names iv_clear and the later three lookups never
    // run.
    missingId: {
      id = ViewIds.et_deposit_slip_number;
      EditText etDepositSlipNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDepositSlipNumber == null) {
        break missingId;
      }

      id = ViewIds.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all children were found.
      return new DialogFillDepositSlipNumBinding((ConstraintLayout) rootView, etDepositSlipNumber,
          ivClear, close, tvCommit, title);
    }
    // Builds the exception message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
