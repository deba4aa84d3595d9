/*
 * Binds the four views of the dialog_add_chat_quick_reply layout: a reply text field, a close
 * icon, a save label and a title. inflate builds the layout and delegates to bind. bind finds each
 * view by id in order and throws, naming the first one that is missing. getRoot returns the root
 * cast to ConstraintLayout.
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

public final class DialogAddChatQuickReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSaveQuickReply;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with arguments in this order. The two TextViews can be swapped without a
   * compile error.
   */
  private DialogAddChatQuickReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReply, @NonNull ImageView ivClose,
      @NonNull TextView tvSaveQuickReply, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.ivClose = ivClose;
    this.tvSaveQuickReply = tvSaveQuickReply;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static DialogAddChatQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, not parent.
    View root = inflater.inflate(LayoutIds.dialog_add_chat_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if iv_close is missing, et_reply is found first, the break then skips the last
   * two lookups, and the message names iv_close.
   */
  @NonNull
  public static DialogAddChatQuickReplyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.et_reply;
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.tv_save_quick_reply;
      TextView tvSaveQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQuickReply == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A non-ConstraintLayout root element makes this cast throw ClassCastException.
      return new DialogAddChatQuickReplyBinding((ConstraintLayout) rootView, etReply, ivClose,
          tvSaveQuickReply, tvTitle);
    }
    // Runs only after a break, so id identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
