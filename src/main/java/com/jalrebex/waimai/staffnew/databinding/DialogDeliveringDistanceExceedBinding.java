/*
 * Binds a dialog layout whose ConstraintLayout root is also exposed as the public layout field,
 * next to four text views. inflate creates the tree from
 * LayoutIds.dialog_delivering_distance_exceed, and bind fills every field or throws naming the
 * first id it could not find.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogDeliveringDistanceExceedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // The root view itself.
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInaccuratePositioning;

  @NonNull
  public final TextView tvPositiveText;

  @NonNull
  public final TextView titleText;

  /**
   * rootView and layout receive the same object from bind, so getRoot() and layout are one view.
   */
  private DialogDeliveringDistanceExceedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView tvContent,
      @NonNull TextView tvInaccuratePositioning, @NonNull TextView tvPositiveText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvContent = tvContent;
    this.tvInaccuratePositioning = tvInaccuratePositioning;
    this.tvPositiveText = tvPositiveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveringDistanceExceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToParent true with a null parent fails
    // when addView is called.
    View root = inflater.inflate(LayoutIds.dialog_delivering_distance_exceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveringDistanceExceedBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting before the first lookup means a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked, and id is always set before any break.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_inaccurate_positioning;
      TextView tvInaccuratePositioning = ViewBindings.findChildViewById(rootView, id);
      if (tvInaccuratePositioning == null) {
        break missingId;
      }

      id = ViewIds.tv_positive_text;
      TextView tvPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveText == null) {
        break missingId;
      }

      // tv_title fills titleText, unlike the other three text fields, which share their id's name.
      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogDeliveringDistanceExceedBinding(layout, layout,
          tvContent, tvInaccuratePositioning, tvPositiveText, titleText);
    }
    // Only a break reaches here, so id names the view that was missing; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
