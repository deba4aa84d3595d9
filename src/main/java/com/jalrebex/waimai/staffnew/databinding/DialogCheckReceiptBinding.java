/*
 * Binds a layout with a ConstraintLayout root to an ImageView, two TextViews and a ViewPager2.
 * inflate produces the tree and passes it to bind. bind requires all four ids to resolve before
 * constructing the binding and otherwise throws a NullPointerException naming the first one
 * missing.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogCheckReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvReceiptTypeDesc;

  /**
   * Only located, not configured: no adapter is attached here, so pages appear only once the
   * caller supplies one.
   */
  @NonNull
  public final ViewPager2 vpReceipt;

  private DialogCheckReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvIndicator, @NonNull TextView tvReceiptTypeDesc,
      @NonNull ViewPager2 vpReceipt) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvIndicator = tvIndicator;
    this.tvReceiptTypeDesc = tvReceiptTypeDesc;
    this.vpReceipt = vpReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment happens below when requested, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.dialog_check_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_close, tv_indicator, tv_receipt_type_desc, vp_receipt; if only vp_receipt is
    // absent, three lookups succeed and id holds ViewIds.vp_receipt when the block is left.
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = ViewIds.tv_receipt_type_desc;
      TextView tvReceiptTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTypeDesc == null) {
        break missingId;
      }

      id = ViewIds.vp_receipt;
      ViewPager2 vpReceipt = ViewBindings.findChildViewById(rootView, id);
      if (vpReceipt == null) {
        break missingId;
      }

      return new DialogCheckReceiptBinding((ConstraintLayout) rootView, ivClose, tvIndicator,
          tvReceiptTypeDesc, vpReceipt);
    }
    // Converts the failing id into its resource name for the message; this line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
