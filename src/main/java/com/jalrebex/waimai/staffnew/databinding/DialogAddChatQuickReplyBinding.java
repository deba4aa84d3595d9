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

/**
 * Typed handle to the four views of the quick-reply dialog layout. Bind ensures none is null.
 */
public final class DialogAddChatQuickReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText replyEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView saveReplyText;

  @NonNull
  public final TextView titleText;

  private DialogAddChatQuickReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText replyEdit, @NonNull ImageView closeIcon,
      @NonNull TextView saveReplyText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.replyEdit = replyEdit;
    this.closeIcon = closeIcon;
    this.saveReplyText = saveReplyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddChatQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root for bind, and parent only shapes its layout
    // params. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_add_chat_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddChatQuickReplyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view, and only that id is reported.
    missingId: {
      id = ViewIds.et_reply;
      EditText replyEdit = ViewBindings.findChildViewById(rootView, id);
      if (replyEdit == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_save_quick_reply;
      TextView saveReplyText = ViewBindings.findChildViewById(rootView, id);
      if (saveReplyText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogAddChatQuickReplyBinding((ConstraintLayout) rootView, replyEdit, closeIcon,
          saveReplyText, titleText);
    }
    // Id holds the lookup that failed, reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
