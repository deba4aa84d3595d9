/*
 * Gives typed access to the dialog_select_delivering_arrive_type layout: a container plus four
 * text views. inflate creates the layout and passes its root to bind. bind looks up the text views
 * by id in order and throws, naming the first one absent. The container field and getRoot return
 * the same root object.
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

public final class DialogSelectDeliveringArriveTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView. bind sets it from a cast of the root, not from a child lookup, so
   * it is never the subject of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFaceToFace;

  @NonNull
  public final TextView tvPutAtDoor;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectDeliveringArriveTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvContent,
      @NonNull TextView tvFaceToFace, @NonNull TextView tvPutAtDoor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvContent = tvContent;
    this.tvFaceToFace = tvFaceToFace;
    this.tvPutAtDoor = tvPutAtDoor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDeliveringArriveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root that bind expects; parent
    // still supplies layout parameters.
    View root = inflater.inflate(LayoutIds.dialog_select_delivering_arrive_type, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDeliveringArriveTypeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps from its check to the throw after this block, and id still holds that
    // view's id.
    missingId: {
      // The root layout doubles as the container view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_face_to_face;
      TextView tvFaceToFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceToFace == null) {
        break missingId;
      }

      id = ViewIds.tv_put_at_door;
      TextView tvPutAtDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvPutAtDoor == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectDeliveringArriveTypeBinding((ConstraintLayout) rootView, container,
          tvContent, tvFaceToFace, tvPutAtDoor, tvTitle);
    }
    // For example, if tv_put_at_door is absent, id still equals ViewIds.tv_put_at_door, and its
    // resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
