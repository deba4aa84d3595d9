/*
 * Turns the activity_take_equipment_pic_dialog layout into one immutable object. It holds a
 * ConstraintLayout root, an AddPhotoUploadView, an inner ConstraintLayout, four TextViews and a
 * plain View. inflate creates the tree and hands it to bind, which resolves each child by id in
 * declaration order and builds the binding only after all seven are found. A child missing from
 * the layout makes bind throw a NullPointerException naming its id. getRoot returns the root the
 * constructor received.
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

import com.jalrebex.waimai.staffnew.widget.view.AddPhotoUploadView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityTakeEquipmentPicDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddPhotoUploadView apuvPhoto;

  @NonNull
  public final ConstraintLayout clTakePhoto;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so callers get only the View API for it unless they cast.
   */
  @NonNull
  public final View vStatusBar;

  private ActivityTakeEquipmentPicDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddPhotoUploadView apuvPhoto, @NonNull ConstraintLayout clTakePhoto,
      @NonNull TextView tvCancel, @NonNull TextView tvCommit, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.apuvPhoto = apuvPhoto;
    this.clTakePhoto = clTakePhoto;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeEquipmentPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only. Attaching is left to addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_take_equipment_pic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeEquipmentPicDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks here to the shared error path; falling through to the return means
    // every child exists.
    missingId: {
      id = ViewIds.apuv_photo;
      // Returns null rather than throwing when no view under rootView has this id, and the check
      // below turns that into a break.
      AddPhotoUploadView apuvPhoto = ViewBindings.findChildViewById(rootView, ViewIds.apuv_photo);
      if (apuvPhoto == null) {
        break missingId;
      }

      id = ViewIds.cl_take_photo;
      ConstraintLayout clTakePhoto = ViewBindings.findChildViewById(rootView, ViewIds.cl_take_photo);
      if (clTakePhoto == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, ViewIds.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, ViewIds.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, ViewIds.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, ViewIds.v_status_bar);
      if (vStatusBar == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root has another type fails here even
      // when every child lookup passed.
      return new ActivityTakeEquipmentPicDialogBinding((ConstraintLayout) rootView, apuvPhoto,
          clTakePhoto, tvCancel, tvCommit, tvDesc, tvTitle, vStatusBar);
    }
    // Example: with tv_desc missing, id equals ViewIds.tv_desc, since tv_cancel and tv_commit were
    // found, and that id is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
