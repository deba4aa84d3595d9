/*
 * Binds the views of the dialog_note_option_input_custom layout, which holds a container, an
 * EditText, two images and five texts. inflate builds the tree and hands the root to bind, which
 * finds these nine child views by id and stores them with the root in final fields. The order of
 * lookups decides which id is reported when several are missing, because only the first is named.
 * A binding is returned only when every lookup succeeded and the root is a ConstraintLayout.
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

public final class DialogNoteOptionInputCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInputContainer;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDoNotInputIllegal;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvMaxLengthInputTip;

  @NonNull
  public final TextView tvTitle;

  private DialogNoteOptionInputCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInputContainer, @NonNull EditText etInput,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull TextView tvComplete,
      @NonNull TextView tvDoNotInputIllegal, @NonNull TextView tvInputCount,
      @NonNull TextView tvMaxLengthInputTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInputContainer = clInputContainer;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.tvComplete = tvComplete;
    this.tvDoNotInputIllegal = tvDoNotInputIllegal;
    this.tvInputCount = tvInputCount;
    this.tvMaxLengthInputTip = tvMaxLengthInputTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteOptionInputCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: passing false returns the inflated root itself, which bind expects,
    // and parent only supplies layout parameters. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(LayoutIds.dialog_note_option_input_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteOptionInputCustomBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so the labelled break leaves id at the failed
    // view. For example, if et_input is missing, iv_back onward are never searched and the message
    // names et_input.
    missingId: {
      id = ViewIds.cl_input_container;
      ConstraintLayout clInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (clInputContainer == null) {
        break missingId;
      }

      id = ViewIds.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = ViewIds.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = ViewIds.tv_do_not_input_illegal;
      TextView tvDoNotInputIllegal = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotInputIllegal == null) {
        break missingId;
      }

      id = ViewIds.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = ViewIds.tv_max_length_input_tip;
      TextView tvMaxLengthInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLengthInputTip == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last here. With all nine ids present but a non-ConstraintLayout root,
      // this throws ClassCastException instead of the missing-view error.
      return new DialogNoteOptionInputCustomBinding((ConstraintLayout) rootView, clInputContainer,
          etInput, ivBack, ivClear, tvComplete, tvDoNotInputIllegal, tvInputCount,
          tvMaxLengthInputTip, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
