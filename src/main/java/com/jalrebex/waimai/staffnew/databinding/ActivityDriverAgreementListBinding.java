/*
 * Binds the driver agreement list screen, a RecyclerView and a toolbar under a ConstraintLayout
 * root. inflate creates the layout and delegates to bind, which finds each child by ID and either
 * builds the binding or throws with the name of the first missing ID.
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

public final class ActivityDriverAgreementListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAgreement;

  @NonNull
  public final ToolbarExt toolbar;

  /**
   * The agreementList argument is stored in the rvAgreement field.
   */
  private ActivityDriverAgreementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView agreementList, @NonNull ToolbarExt toolbar) {
    this.rootView = rootView;
    this.rvAgreement = agreementList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root only when asked, while the
    // parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.activity_driver_agreement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverAgreementListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.rv_agreement;
      RecyclerView agreementList = ViewBindings.findChildViewById(rootView, id);
      if (agreementList == null) {
        break missingId;
      }

      // The toolbar field is filled from the toolbar_ext_main_view ID; this lookup runs only after
      // rv_agreement was found.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ActivityDriverAgreementListBinding((ConstraintLayout) rootView, agreementList,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
