/*
 * Binds the edit contact screen: a contact info block, a toolbar, and delete and save text views
 * under a ConstraintLayout root. bind resolves the views in that order, wraps the contact info
 * view in its own LayoutContactInfoBinding before moving on, and throws naming the first ID it
 * cannot find. inflate builds the layout and hands its root to bind.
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

public final class ActivityEditContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the contact info layout; that layout's own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutContactInfoBinding llContactInfo;

  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  private ActivityEditContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutContactInfoBinding contactInfo, @NonNull ToolbarExt toolbar,
      @NonNull TextView tvDelete, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llContactInfo = contactInfo;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.ll_contact_info;
      View contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found and before the toolbar is
      // checked, so a missing toolbar is detected only after the contact info has been bound.
      LayoutContactInfoBinding binding_contactInfo = LayoutContactInfoBinding.bind(contactInfo);

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityEditContactBinding((ConstraintLayout) rootView, binding_contactInfo,
          toolbar, tvDelete, tvSave);
    }
    // id still holds the last ID assigned before the break, so the message names the first view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
