/*
 * Binds a layout that includes a nested layout, together with a help TextView and a toolbar. bind
 * finds the included layout's root by ID and hands it to LayoutOnlineContactBinding.bind to get a
 * child binding, then resolves the two remaining views. inflate builds the tree from its resource
 * and goes through the same bind. A missing ID at this level ends in a NullPointerException that
 * names it.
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

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityDeliveryUserQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCanNotContactHelp;

  /**
   * A nested binding rather than a view; the included layout's children are reached through it.
   */
  @NonNull
  public final LayoutOnlineContactBinding layoutOnlineContact;

  @NonNull
  public final ToolbarExt toolbarExt;

  private ActivityDeliveryUserQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCanNotContactHelp,
      @NonNull LayoutOnlineContactBinding layoutOnlineContact, @NonNull ToolbarExt toolbarExt) {
    this.rootView = rootView;
    this.tvCanNotContactHelp = tvCanNotContactHelp;
    this.layoutOnlineContact = layoutOnlineContact;
    this.toolbarExt = toolbarExt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryUserQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(LayoutIds.activity_delivery_user_question, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryUserQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = ViewIds.layout_online_contact;
      // Looked up as a plain View because only the included layout's root is needed here. The
      // nested binding resolves the views inside it.
      View layoutOnlineContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineContact == null) {
        break missingId;
      }
      // Runs before the toolbar and help-text lookups, so anything it throws comes before those
      // two are checked.
      LayoutOnlineContactBinding binding_onlineContactLayout = LayoutOnlineContactBinding.bind(layoutOnlineContact);

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExt == null) {
        break missingId;
      }

      id = ViewIds.tv_can_not_contact_help;
      TextView tvCanNotContactHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCanNotContactHelp == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root, otherwise ClassCastException.
      return new ActivityDeliveryUserQuestionBinding((ConstraintLayout) rootView,
          tvCanNotContactHelp, binding_onlineContactLayout, toolbarExt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
