/*
 * Gives typed access to the seven child views of the dialog_send_sms_to_user layout: five text
 * views and two plain views. inflate creates the layout and forwards its root to bind. bind looks
 * up each child by id in declaration order and builds the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogSendSmsToUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEditSms;

  @NonNull
  public final TextView tvTitle;

  /**
   * vBtnLine and vContentLine are typed as plain View, so any view class carrying those ids
   * satisfies the lookup. They are still required: a missing one throws just as a missing text
   * view does.
   */
  @NonNull
  public final View vBtnLine;

  @NonNull
  public final View vContentLine;

  private DialogSendSmsToUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvEditSms, @NonNull TextView tvTitle, @NonNull View vBtnLine,
      @NonNull View vContentLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvEditSms = tvEditSms;
    this.tvTitle = tvTitle;
    this.vBtnLine = vBtnLine;
    this.vContentLine = vContentLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendSmsToUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent, which bind requires;
    // parent still supplies layout parameters.
    View root = inflater.inflate(LayoutIds.dialog_send_sms_to_user, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendSmsToUserBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the code after the block reports the view that failed.
    int id;
    // Lookups run from tv_cancel through v_content_line, and the first null breaks here. If both
    // tv_edit_sms and v_btn_line are missing, only tv_edit_sms is reported.
    missingId: {
      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_edit_sms;
      TextView tvEditSms = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSms == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_btn_line;
      View vBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (vBtnLine == null) {
        break missingId;
      }

      id = ViewIds.v_content_line;
      View vContentLine = ViewBindings.findChildViewById(rootView, id);
      if (vContentLine == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the layout root must also be a
      // ConstraintLayout for this cast.
      return new DialogSendSmsToUserBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvContent, tvEditSms, tvTitle, vBtnLine, vContentLine);
    }
    // getResourceName gives the package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
