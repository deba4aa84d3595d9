/*
 * Binds the hour-and-minute filter dialog layout: a close image, two ScrollPickerView instances
 * with ids spv_time_hh and spv_time_mm, and a confirm text. inflate builds the tree and calls
 * bind. bind resolves the four children in order and throws naming the first missing id. Otherwise
 * it returns the binding over the ConstraintLayout root.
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

import com.jalrebex.waimai.staffnew.widget.view.scrollpicker.view.ScrollPickerView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogFilterHourMinuteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollPickerView spvTimeHh;

  @NonNull
  public final ScrollPickerView spvTimeMm;

  @NonNull
  public final TextView tvConfirm;

  private DialogFilterHourMinuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ScrollPickerView spvTimeHh,
      @NonNull ScrollPickerView spvTimeMm, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.spvTimeHh = spvTimeHh;
    this.spvTimeMm = spvTimeMm;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterHourMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root. When attachToParent is true,
    // the root is added to parent, which must then be non-null.
    View root = inflater.inflate(LayoutIds.dialog_filter_hour_minute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterHourMinuteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id first, so a break leaves id on the first absent view. For example,
    // with both pickers missing, the message names spv_time_hh.
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.spv_time_hh;
      // The generic findChildViewById returns whatever view carries this id, and the assignment
      // casts it to ScrollPickerView. A different view type under that id therefore throws
      // ClassCastException.
      ScrollPickerView spvTimeHh = ViewBindings.findChildViewById(rootView, id);
      if (spvTimeHh == null) {
        break missingId;
      }

      id = ViewIds.spv_time_mm;
      ScrollPickerView spvTimeMm = ViewBindings.findChildViewById(rootView, id);
      if (spvTimeMm == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Runs only after all four views were found. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new DialogFilterHourMinuteBinding((ConstraintLayout) rootView, ivClose, spvTimeHh,
          spvTimeMm, tvConfirm);
    }
    // Turns the failing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
