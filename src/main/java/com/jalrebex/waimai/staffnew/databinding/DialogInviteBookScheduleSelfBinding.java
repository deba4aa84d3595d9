/*
 * Binds the views of the dialog_invite_book_schedule_self layout: inflate builds it, and bind
 * finds two images and two texts below the root and holds them with the root in final fields. A
 * missing view makes bind throw, naming its resource, so callers get either a full binding or an
 * exception.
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

public final class DialogInviteBookScheduleSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInviteBg;

  @NonNull
  public final TextView tvGoSchedule;

  @NonNull
  public final TextView tvInviteScheduleContent;

  private DialogInviteBookScheduleSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivInviteBg,
      @NonNull TextView tvGoSchedule, @NonNull TextView tvInviteScheduleContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivInviteBg = ivInviteBg;
    this.tvGoSchedule = tvGoSchedule;
    this.tvInviteScheduleContent = tvInviteScheduleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBookScheduleSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching and makes it return the inflated root instead of parent.
    // The manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_invite_book_schedule_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBookScheduleSelfBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just sought. For example, with
    // iv_close and iv_invite_bg present but tv_go_schedule absent, the message carries
    // tv_go_schedule's name.
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_invite_bg;
      ImageView ivInviteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteBg == null) {
        break missingId;
      }

      id = ViewIds.tv_go_schedule;
      TextView tvGoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSchedule == null) {
        break missingId;
      }

      id = ViewIds.tv_invite_schedule_content;
      TextView tvInviteScheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteScheduleContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise this throws
      // ClassCastException after all lookups succeed.
      return new DialogInviteBookScheduleSelfBinding((ConstraintLayout) rootView, ivClose,
          ivInviteBg, tvGoSchedule, tvInviteScheduleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
