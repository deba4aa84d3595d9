/*
 * Binds the activity_select_area_code layout: a QuickIndexView, a RecyclerView and a ToolbarExt
 * under a ConstraintLayout root. inflate builds the tree and calls bind. bind finds the three
 * views in order and throws a NullPointerException naming the first missing id.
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
import com.valdavel.framework.widget.QuickIndexView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Generated for res id R.layout.activity_select_area_code.
 */
public final class ActivitySelectAreaCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Assigned from the constructor parameter letterIndex, which bind fills from qiv_letter.
   */
  @NonNull
  public final QuickIndexView qivLetter;

  /**
   * Assigned from countryList, which bind finds under rv_country.
   */
  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final ToolbarExt toolbar;

  private ActivitySelectAreaCodeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull QuickIndexView letterIndex, @NonNull RecyclerView countryList,
      @NonNull ToolbarExt toolbar) {
    this.rootLayout = rootLayout;
    this.qivLetter = letterIndex;
    this.rvCountry = countryList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; with attachToParent true, the addView below needs it
    // non-null.
    View root = inflater.inflate(LayoutIds.activity_select_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivitySelectAreaCodeBinding.bind(root);
  }

  @NonNull
  public static ActivitySelectAreaCodeBinding bind(@NonNull View rootView) {
    // Written before each lookup so the throw below reports the id that was not found.
    int id;
    missingId: {
      id = ViewIds.qiv_letter;
      QuickIndexView letterIndex = ViewBindings.findChildViewById(rootView, id);
      if (letterIndex == null) {
        break missingId;
      }

      id = ViewIds.rv_country;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three views exist; rootView must be a ConstraintLayout for the cast
      // to succeed.
      return new ActivitySelectAreaCodeBinding((ConstraintLayout) rootView, letterIndex,
          countryList, toolbar);
    }
    // For instance, a missing rv_country leaves id at ViewIds.rv_country, and the toolbar lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
