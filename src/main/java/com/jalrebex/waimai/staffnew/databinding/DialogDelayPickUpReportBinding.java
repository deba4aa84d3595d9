/*
 * Binds a dialog layout whose ConstraintLayout root is exposed twice, as the private root and as
 * the public layout field, alongside four text views. inflate creates the tree from
 * LayoutIds.dialog_delay_pick_up_report, and bind fills the fields, throwing with the name of the
 * first missing id.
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

public final class DialogDelayPickUpReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // The root view itself.
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView titleText;

  /**
   * bind passes the same object for rootView and layout, so getRoot() and layout always refer to
   * one view.
   */
  private DialogDelayPickUpReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView tvContent,
      @NonNull TextView negativeText, @NonNull TextView positiveText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvContent = tvContent;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelayPickUpReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without the root being attached; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.dialog_delay_pick_up_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelayPickUpReportBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup and before id is set, so a root that is not a
      // ConstraintLayout throws ClassCastException at once; no break can happen before id is first
      // assigned.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The ids tv_negative_text and tv_positive_text fill negativeText and positiveText, and
      // tv_title fills titleText.
      id = ViewIds.tv_negative_text;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = ViewIds.tv_positive_text;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogDelayPickUpReportBinding(layout, layout, tvContent,
          negativeText, positiveText, titleText);
    }
    // Reached only through a break, when id holds the failed lookup's id; getResourceName turns it
    // into a full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
