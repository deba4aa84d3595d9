/*
 * Binds the message center fragment layout. inflate builds the tree, attaches it to the parent
 * only when asked, and delegates to bind. bind resolves the notification and udesk includes,
 * wrapping each in its own binding class, then the message RecyclerView and the ToolbarExt. It
 * returns a binding with all four plus the ConstraintLayout root.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class FragmentMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutMessageCenterNotificationBinding notification;

  @NonNull
  public final LayoutMessageUdeskEnterBinding udesk;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ToolbarExt toolbar;

  private FragmentMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMessageCenterNotificationBinding notification,
      @NonNull LayoutMessageUdeskEnterBinding udesk, @NonNull RecyclerView messageList,
      @NonNull ToolbarExt toolbar) {
    this.rootView = rootView;
    this.notification = notification;
    this.udesk = udesk;
    this.messageList = messageList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order notification, udesk, message list, toolbar. With notification
    // present but udesk absent, id still equals layout_udesk when the break fires, and the
    // exception names that resource.
    missingId: {
      id = ViewIds.layout_notification;
      View notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }
      LayoutMessageCenterNotificationBinding binding_notification = LayoutMessageCenterNotificationBinding.bind(notification);

      id = ViewIds.layout_udesk;
      View udesk = ViewBindings.findChildViewById(rootView, id);
      if (udesk == null) {
        break missingId;
      }
      LayoutMessageUdeskEnterBinding binding_udesk = LayoutMessageUdeskEnterBinding.bind(udesk);

      id = ViewIds.rv_im_message;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMessageCenterBinding((ConstraintLayout) rootView, binding_notification, binding_udesk,
          messageList, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the
    // NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
