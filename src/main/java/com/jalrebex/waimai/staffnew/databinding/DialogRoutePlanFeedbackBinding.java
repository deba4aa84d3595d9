/*
 * Gives typed access to the nine child views of the dialog_route_plan_feedback layout: an edit
 * text, a constraint Group, three images and four text views. inflate builds the layout and hands
 * its root to bind, and bind can also take a root that was inflated elsewhere. bind finds every
 * child by id in a fixed order and builds the binding only when all are present; otherwise it
 * throws and names the first missing id. The private constructor sets each field once, and none of
 * the fields are reassigned afterwards.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogRoutePlanFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how ViewBinding hands the layout root
   * to a dialog or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFeedbackContent;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to the views it
   * references in the layout, so this one field shows or hides several views at once.
   */
  @NonNull
  public final Group grpBadReviewContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRouteBadReview;

  @NonNull
  public final ImageView ivRoutePraise;

  @NonNull
  public final TextView tvOptionInaccuratePlanning;

  @NonNull
  public final TextView tvOptionTroublesomeOperation;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogRoutePlanFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFeedbackContent, @NonNull Group grpBadReviewContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivRouteBadReview,
      @NonNull ImageView ivRoutePraise, @NonNull TextView tvOptionInaccuratePlanning,
      @NonNull TextView tvOptionTroublesomeOperation, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFeedbackContent = etFeedbackContent;
    this.grpBadReviewContent = grpBadReviewContent;
    this.ivClose = ivClose;
    this.ivRouteBadReview = ivRouteBadReview;
    this.ivRoutePraise = ivRoutePraise;
    this.tvOptionInaccuratePlanning = tvOptionInaccuratePlanning;
    this.tvOptionTroublesomeOperation = tvOptionTroublesomeOperation;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoutePlanFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root rather than the parent, and
    // bind needs the root; parent still supplies the layout parameters. Attaching is done by hand
    // below.
    View root = inflater.inflate(LayoutIds.dialog_route_plan_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoutePlanFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and reaching the
    // return means all nine views were found. Lookups run in declaration order, so if both
    // tv_submit and tv_title are absent, the error reports tv_submit.
    missingId: {
      id = ViewIds.et_feedback_content;
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = ViewIds.grp_bad_review_content;
      Group grpBadReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (grpBadReviewContent == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_route_bad_review;
      ImageView ivRouteBadReview = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteBadReview == null) {
        break missingId;
      }

      id = ViewIds.iv_route_praise;
      ImageView ivRoutePraise = ViewBindings.findChildViewById(rootView, id);
      if (ivRoutePraise == null) {
        break missingId;
      }

      id = ViewIds.tv_option_inaccurate_planning;
      TextView tvOptionInaccuratePlanning = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionInaccuratePlanning == null) {
        break missingId;
      }

      id = ViewIds.tv_option_troublesome_operation;
      TextView tvOptionTroublesomeOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTroublesomeOperation == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new DialogRoutePlanFeedbackBinding((ConstraintLayout) rootView, etFeedbackContent,
          grpBadReviewContent, ivClose, ivRouteBadReview, ivRoutePraise, tvOptionInaccuratePlanning,
          tvOptionTroublesomeOperation, tvSubmit, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
