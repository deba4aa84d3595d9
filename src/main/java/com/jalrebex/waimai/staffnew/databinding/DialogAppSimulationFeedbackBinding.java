/*
 * Wraps an inflated feedback dialog layout and holds typed references to its seven child views, so
 * callers reach them as fields instead of looking up ids. inflate builds the view tree and hands
 * it to bind. bind resolves every required id under the root and either returns a fully populated
 * binding or throws, naming the first id it could not find. All references are fixed at
 * construction, so one binding matches exactly one view tree.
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

public final class DialogAppSimulationFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final ImageView ivBadReview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogAppSimulationFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFeedbackContent, @NonNull ImageView ivBadReview,
      @NonNull ImageView ivClose, @NonNull ImageView ivPraise, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFeedbackContent = etFeedbackContent;
    this.ivBadReview = ivBadReview;
    this.ivClose = ivClose;
    this.ivPraise = ivPraise;
    this.tvSubTitle = tvSubTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppSimulationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false keeps
    // it detached; with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.dialog_app_simulation_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppSimulationFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id whose lookup failed; e.g. if iv_close is absent,
    // et_feedback_content and iv_bad_review were found, id equals ViewIds.iv_close and the message
    // names that resource.
    missingId: {
      id = ViewIds.et_feedback_content;
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = ViewIds.iv_bad_review;
      ImageView ivBadReview = ViewBindings.findChildViewById(rootView, id);
      if (ivBadReview == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = ViewIds.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAppSimulationFeedbackBinding((ConstraintLayout) rootView, etFeedbackContent,
          ivBadReview, ivClose, ivPraise, tvSubTitle, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
