/*
 * Binds the activity_look_big_image layout, giving typed access to its root ConstraintLayout, a
 * close ImageView, an indicator TextView and a ViewPager2. inflate creates the tree unattached,
 * optionally adds it to parent, then calls bind. bind looks up the three children by id and builds
 * the binding only when all are present; a missing child ends in a NullPointerException naming its
 * id.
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

public final class ActivityLookBigImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPager2 vpImage;

  private ActivityLookBigImageBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
      @NonNull TextView tvIndicator, @NonNull ViewPager2 vpImage) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvIndicator = tvIndicator;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLookBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; with attachToParent true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(LayoutIds.activity_look_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookBigImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked first, so when several children are missing, iv_close is the id reported.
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

      id = ViewIds.vp_image;
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityLookBigImageBinding((ConstraintLayout) rootView, ivClose, tvIndicator,
          vpImage);
    }
    // id is the one assigned just before the failed lookup; for example, a missing vp_image leaves
    // id equal to ViewIds.vp_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
