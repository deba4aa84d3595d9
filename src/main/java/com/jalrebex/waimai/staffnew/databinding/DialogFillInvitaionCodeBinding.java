/*
 * Binds the invitation-code dialog layout, exposing an edit field, a close image, a commit text
 * and a title. inflate creates the view tree and calls bind. bind finds the four children in a
 * fixed order, then either wraps them with the ConstraintLayout root or throws naming the first
 * missing id.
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

public final class DialogFillInvitaionCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView title;

  /**
   * The parameter invitationCode is stored in the field etInvitationCode. Arguments are matched by
   * position, so bind must pass them in this order.
   */
  private DialogFillInvitaionCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText invitationCode, @NonNull ImageView close, @NonNull TextView commit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.etInvitationCode = invitationCode;
    this.close = close;
    this.commit = commit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillInvitaionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root. Attaching, when requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_fill_invitaion_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillInvitaionCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each search and left unchanged on failure, so the exception names the first
    // absent view in the order et_invitation_code, iv_close, tv_commit, tv_title.
    missingId: {
      id = ViewIds.et_invitation_code;
      EditText invitationCode = ViewBindings.findChildViewById(rootView, id);
      if (invitationCode == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.tv_commit;
      // The field commit is filled from the view with id tv_commit.
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new DialogFillInvitaionCodeBinding((ConstraintLayout) rootView, invitationCode, close,
          commit, title);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
