/*
 * Binds the statistics question dialog layout, exposing three text views and a plain View with id
 * v_temp. inflate creates the tree and passes it to bind. bind checks the four children in order
 * and either builds the binding or throws with the resource name of the first missing id.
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

public final class DialogFragmentStatisticsQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  /**
   * Found as a plain View, so any view type under id v_temp satisfies the lookup.
   */
  @NonNull
  public final View tempView;

  private DialogFragmentStatisticsQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull TextView desc, @NonNull TextView title,
      @NonNull View tempView) {
    this.rootView = rootView;
    this.button = button;
    this.desc = desc;
    this.title = title;
    this.tempView = tempView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentStatisticsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root. Attaching follows only if
    // requested, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.dialog_fragment_statistics_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentStatisticsQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The field button is filled from the text view with id tv_button, and desc from tv_desc
      // below.
      id = ViewIds.tv_button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last, so if v_temp and an earlier id are both absent, the earlier one is reported.
      id = ViewIds.v_temp;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException after all
      // lookups have passed.
      return new DialogFragmentStatisticsQuestionBinding((ConstraintLayout) rootView, button, desc,
          title, tempView);
    }
    // id still holds the value of the failed lookup, converted here to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
