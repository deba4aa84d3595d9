/*
 * Binds a ConstraintLayout-rooted layout to typed references for five required children: two
 * ImageViews, a RecyclerView and two TextViews. bind looks them up under the root in order and
 * hands them to the private constructor, or throws naming the first id it could not find. Some
 * fields differ from the ids they come from: closeIcon holds the view found under
 * iv_select_mark_type_close, and addressIcon the one under iv_address_icon.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class LayoutEditNoteSelectMarkTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView rvMarkType;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvTitle;

  private LayoutEditNoteSelectMarkTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddressIcon, @NonNull ImageView ivSelectMarkTypeClose,
      @NonNull RecyclerView rvMarkType, @NonNull TextView tvAddressName,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.addressIcon = ivAddressIcon;
    this.closeIcon = ivSelectMarkTypeClose;
    this.rvMarkType = rvMarkType;
    this.tvAddressName = tvAddressName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEditNoteSelectMarkTypeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here, leaving id set to the view that was missing; the return is
    // reached only when all five are found.
    missingId: {
      id = ViewIds.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_select_mark_type_close;
      ImageView ivSelectMarkTypeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMarkTypeClose == null) {
        break missingId;
      }

      id = ViewIds.rv_mark_type;
      RecyclerView rvMarkType = ViewBindings.findChildViewById(rootView, id);
      if (rvMarkType == null) {
        break missingId;
      }

      id = ViewIds.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutEditNoteSelectMarkTypeBinding((ConstraintLayout) rootView, ivAddressIcon,
          ivSelectMarkTypeClose, rvMarkType, tvAddressName, tvTitle);
    }
    // Builds the message from the resource name of id, so only the first missing child in lookup
    // order is reported, even when later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
