/*
 * Builds a typed holder for a view tree with a ConstraintLayout root: bind finds two ImageViews
 * and two TextViews by id, then the private constructor stores them with the root in final fields.
 * A missing child stops bind with a NullPointerException naming the first absent id.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class LayoutMenuPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDriverEquip;

  @NonNull
  public final TextView tvDriverStar;

  @NonNull
  public final TextView tvNickName;

  /**
   * Called only from bind after all four lookups returned non-null views.
   */
  private LayoutMenuPersonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDriverEquip, @NonNull TextView tvDriverStar,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDriverEquip = ivDriverEquip;
    this.tvDriverStar = tvDriverStar;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuPersonBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it on the id that failed.
    int id;
    missingId: {
      id = ViewIds.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.iv_driver_equip;
      ImageView ivDriverEquip = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverEquip == null) {
        break missingId;
      }

      id = ViewIds.tv_driver_star;
      TextView tvDriverStar = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverStar == null) {
        break missingId;
      }

      id = ViewIds.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutMenuPersonBinding((ConstraintLayout) rootView, ivAvatar, ivDriverEquip,
          tvDriverStar, tvNickName);
    }
    // Example: with iv_avatar present and iv_driver_equip absent, id keeps iv_driver_equip and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
