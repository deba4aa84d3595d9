/*
 * Turns the activity_study_message_list layout into a ConstraintLayout root plus three required
 * children: a RecyclerView, a SmartRefreshLayout and a ToolbarExt. inflate builds the tree and
 * calls bind. bind looks the three children up in order and passes them to the private
 * constructor. If one is missing, bind throws a NullPointerException naming its id instead of
 * returning.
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

public final class ActivityStudyMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout srlMessage;

  /**
   * Found under the id toolbar_ext_main_view, which differs from this field's name.
   */
  @NonNull
  public final ToolbarExt toolbarExt;

  private ActivityStudyMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMessage, @NonNull SmartRefreshLayout srlMessage,
      @NonNull ToolbarExt toolbarExt) {
    this.rootView = rootView;
    this.rvMessage = rvMessage;
    this.srlMessage = srlMessage;
    this.toolbarExt = toolbarExt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate, so root is this layout's top view; addView afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_study_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyMessageListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break out of this block skips the return and reaches the throw, carrying the id of the
    // failed lookup.
    missingId: {
      id = ViewIds.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, ViewIds.rv_message);
      if (rvMessage == null) {
        break missingId;
      }

      id = ViewIds.srl_message;
      SmartRefreshLayout srlMessage = ViewBindings.findChildViewById(rootView, ViewIds.srl_message);
      if (srlMessage == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExt = ViewBindings.findChildViewById(rootView, ViewIds.toolbar_ext_main_view);
      if (toolbarExt == null) {
        break missingId;
      }

      return new ActivityStudyMessageListBinding((ConstraintLayout) rootView, rvMessage, srlMessage,
          toolbarExt);
    }
    // If srl_message is absent, the earlier rv_message lookup has passed and id holds
    // ViewIds.srl_message, which is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
