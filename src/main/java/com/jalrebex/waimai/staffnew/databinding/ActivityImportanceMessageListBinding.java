/*
 * Binds the importance message list layout: a toolbar, a SmartRefreshLayout and the RecyclerView
 * of messages under a ConstraintLayout root. inflate builds the tree detached, attaches it only on
 * request, and passes it to bind. bind looks the three children up in order and either returns a
 * binding with all of them or throws a NullPointerException naming the first ID it could not find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityImportanceMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout srlMessage;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityImportanceMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMessage, @NonNull SmartRefreshLayout srlMessage,
      @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.rvMessage = rvMessage;
    this.srlMessage = srlMessage;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportanceMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(LayoutIds.activity_importance_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportanceMessageListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Lookups run rv_message, srl_message, then toolbar_ext_main_view. A break leaves id on the
    // missing view, so a missing srl_message is reported as srl_message even though rv_message was
    // found.
    missingId: {
      id = ViewIds.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = ViewIds.srl_message;
      SmartRefreshLayout srlMessage = ViewBindings.findChildViewById(rootView, id);
      if (srlMessage == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root, matching the field type.
      return new ActivityImportanceMessageListBinding((ConstraintLayout) rootView, rvMessage,
          srlMessage, toolbarExtMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
