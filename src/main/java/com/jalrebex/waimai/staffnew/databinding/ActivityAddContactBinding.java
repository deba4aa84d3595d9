/*
 * Binds the add-contact layout's views to typed fields, following the same inflate-then-bind path
 * as the other bindings here. There is one difference: the contact-info block is an included
 * layout, so bind wraps it in its own LayoutContactInfoBinding rather than storing the raw view.
 * If any required child cannot be found, binding ends with a NullPointerException naming its id.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityAddContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A nested binding, not a View. Its root is the child found under ll_contact_info.
   */
  @NonNull
  public final LayoutContactInfoBinding llContactInfo;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final ToolbarExt toolbarExt;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContactLimitHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The contactInfo argument is stored in llContactInfo; both refer to the same nested binding.
   */
  private ActivityAddContactBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LayoutContactInfoBinding contactInfo, @NonNull RecyclerView rvContact,
      @NonNull ToolbarExt toolbarExt, @NonNull TextView tvAction,
      @NonNull TextView tvContactLimitHint, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.llContactInfo = contactInfo;
    this.rvContact = rvContact;
    this.toolbarExt = toolbarExt;
    this.tvAction = tvAction;
    this.tvContactLimitHint = tvContactLimitHint;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root. When parent is given, it only
    // supplies layout parameters until addView; it must be non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws.
   */
  @NonNull
  public static ActivityAddContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the id of the view that was absent.
    missingId: {
      id = ViewIds.ll_contact_info;
      // Looked up as a plain View because only its binding is kept, not its concrete type.
      View llContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContactInfo == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives a null root.
      LayoutContactInfoBinding contactInfo = LayoutContactInfoBinding.bind(llContactInfo);

      id = ViewIds.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExt == null) {
        break missingId;
      }

      id = ViewIds.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = ViewIds.tv_contact_limit_hint;
      TextView tvContactLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLimitHint == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded and the nested bind returned.
      return new ActivityAddContactBinding((ConstraintLayout) rootView, contactInfo, rvContact,
          toolbarExt, tvAction, tvContactLimitHint, tvContent, tvTitle);
    }
    // For example, a missing tv_contact_limit_hint yields a message ending in
    // id/tv_contact_limit_hint, since getResourceName returns the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
