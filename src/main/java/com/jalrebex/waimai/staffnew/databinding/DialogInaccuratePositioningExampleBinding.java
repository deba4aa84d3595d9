/*
 * Binds the views of the dialog_inaccurate_positioning_example layout. inflate creates the tree
 * and passes its root to bind, which looks up a photo container, an image and three texts by id.
 * It stores them, plus the root itself, in final fields. The root must be a ConstraintLayout and
 * every looked-up view must exist, or bind throws instead of returning a partial binding.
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

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogInaccuratePositioningExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhoto;

  /**
   * This is the same object as the root view, not a separate child: bind fills it by casting
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ivRightPhoto;

  @NonNull
  public final TextView tvPositiveText;

  @NonNull
  public final TextView tvTakePhotoStandard;

  @NonNull
  public final TextView tvTitle;

  private DialogInaccuratePositioningExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhoto, @NonNull ConstraintLayout rootContainer,
      @NonNull ImageView ivRightPhoto, @NonNull TextView tvPositiveText,
      @NonNull TextView tvTakePhotoStandard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPhoto = clPhoto;
    this.rootContainer = rootContainer;
    this.ivRightPhoto = ivRightPhoto;
    this.tvPositiveText = tvPositiveText;
    this.tvTakePhotoStandard = tvTakePhotoStandard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInaccuratePositioningExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, and parent, if given, is used only for
    // layout parameters. Setting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.dialog_inaccurate_positioning_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInaccuratePositioningExampleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, and id then still names that miss.
    // For example, a layout lacking tv_positive_text gives a message with that view's resource
    // name.
    missingId: {
      id = ViewIds.cl_photo;
      ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      // The cast sits after the cl_photo lookup. A root of another type that also lacks cl_photo
      // therefore yields the missing-id NullPointerException rather than a ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = ViewIds.iv_right_photo;
      ImageView ivRightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPhoto == null) {
        break missingId;
      }

      id = ViewIds.tv_positive_text;
      TextView tvPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveText == null) {
        break missingId;
      }

      id = ViewIds.tv_take_photo_standard;
      TextView tvTakePhotoStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhotoStandard == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInaccuratePositioningExampleBinding((ConstraintLayout) rootView, clPhoto,
          rootContainer, ivRightPhoto, tvPositiveText, tvTakePhotoStandard, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
