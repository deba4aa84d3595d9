/*
 * Gives typed access to the four child views of the dialog_select_final_arrive_type layout: a
 * close image and three text views. Callers either inflate the layout through inflate, which
 * forwards to bind, or call bind on a root they already hold. bind requires every view and throws,
 * naming the first id it cannot find.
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

public final class DialogSelectFinalArriveTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvArriveTypeFaceToFace;

  @NonNull
  public final TextView tvArriveTypePutAtDoor;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectFinalArriveTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvArriveTypeFaceToFace,
      @NonNull TextView tvArriveTypePutAtDoor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvArriveTypeFaceToFace = tvArriveTypeFaceToFace;
    this.tvArriveTypePutAtDoor = tvArriveTypePutAtDoor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFinalArriveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind needs, while parent is used only
    // for layout parameters.
    View root = inflater.inflate(LayoutIds.dialog_select_final_arrive_type, parent, false);
    // With attachToParent true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFinalArriveTypeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the code after the labeled block knows which view
    // failed.
    int id;
    // Checks run in the order iv_close, face-to-face text, put-at-door text, title; the first null
    // breaks out, so later views are not searched.
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.tv_arrive_type_face_to_face;
      TextView tvArriveTypeFaceToFace = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTypeFaceToFace == null) {
        break missingId;
      }

      id = ViewIds.tv_arrive_type_put_at_door;
      TextView tvArriveTypePutAtDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTypePutAtDoor == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast also requires the layout
      // root to be a ConstraintLayout.
      return new DialogSelectFinalArriveTypeBinding((ConstraintLayout) rootView, ivClose,
          tvArriveTypeFaceToFace, tvArriveTypePutAtDoor, tvTitle);
    }
    // getResourceName yields the package:type/name form of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
