/*
 * Binds the chat room layout into one object holding its root and three child views. inflate
 * builds the tree from LayoutIds.activity_chat_room, and bind resolves a fragment container, a
 * divider view and a toolbar by id before wrapping them with the root. If any of the three is
 * absent, bind throws a NullPointerException naming the first missing id in its lookup order.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityChatRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from id fl_chat; fragment transactions target this container by that id, not by the
   * field name.
   */
  @NonNull
  public final FragmentContainerView chatContainer;

  /**
   * Resolved from id v_line and typed as a plain View, so no widget-specific methods are available
   * through it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView chatContainer, @NonNull View divider,
      @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.divider = divider;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of the parent; the view
    // is added to the parent just below when requested.
    View root = inflater.inflate(LayoutIds.activity_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.fl_chat;
      FragmentContainerView chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ActivityChatRoomBinding((ConstraintLayout) rootView, chatContainer, divider,
          toolbarExtMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
