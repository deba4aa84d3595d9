/*
 * Binds a date-choosing dialog layout: inflate creates the view tree from
 * LayoutIds.dialog_choose_single_date, and bind resolves a DateTimePicker, cancel and confirm text
 * views and a title into final fields. bind either returns a complete binding or throws naming the
 * first absent id, so a returned instance never holds a null view.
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

import com.jalrebex.waimai.staffnew.widget.view.picker.DateTimePicker;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogChooseSingleDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateTimePicker dtDatePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogChooseSingleDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateTimePicker dtDatePicker, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dtDatePicker = dtDatePicker;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSingleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent-specific layout
    // parameters; if attachToParent is true, parent must not be null, as addView is called on it.
    View root = inflater.inflate(LayoutIds.dialog_choose_single_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSingleDateBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break from any check lands on the throw after this block, and lookups after the first
    // missing one are never attempted.
    missingId: {
      id = ViewIds.dt_date_picker;
      // The result is cast to DateTimePicker on assignment, so a view with this id of another type
      // raises ClassCastException rather than reaching the null check.
      DateTimePicker dtDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (dtDatePicker == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogChooseSingleDateBinding((ConstraintLayout) rootView, dtDatePicker, tvCancel,
          tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
