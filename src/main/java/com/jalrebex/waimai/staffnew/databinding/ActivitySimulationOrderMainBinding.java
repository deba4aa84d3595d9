/*
 * Turns the activity_simulation_order_main layout into one immutable object of typed view
 * references whose root is a DrawerLayout. inflate builds the view tree and passes it to bind.
 * bind looks up eight required children by id in a fixed order, then hands them to the private
 * constructor together with the root, cast again as drawer. Callers then read the public final
 * fields or getRoot. If any child is missing, bind throws a NullPointerException naming that id,
 * so a partly filled binding never exists.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivitySimulationOrderMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clStudyRecord;

  /**
   * Refers to the same DrawerLayout as rootView; bind casts the root instead of looking this field
   * up by id.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final FrameLayout flSimulationFragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvLearnHere;

  @NonNull
  public final TextView tvRelearn;

  private ActivitySimulationOrderMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clStudyRecord,
      @NonNull DrawerLayout drawer, @NonNull FrameLayout flMenu,
      @NonNull FrameLayout flSimulationFragmentContainer, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvMenu, @NonNull TextView tvLearnHere, @NonNull TextView tvRelearn) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clStudyRecord = clStudyRecord;
    this.drawer = drawer;
    this.flMenu = flMenu;
    this.flSimulationFragmentContainer = flSimulationFragmentContainer;
    this.ivBack = ivBack;
    this.rvMenu = rvMenu;
    this.tvLearnHere = tvLearnHere;
    this.tvRelearn = tvRelearn;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimulationOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because with attach set to true it would return parent
    // instead of the layout root. parent only supplies layout params, and addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_simulation_order_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks that every required child exists in the newly inflated tree.
    return bind(root);
  }

  @NonNull
  public static ActivitySimulationOrderMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the block is left normally
    // only through its return.
    missingId: {
      id = ViewIds.cl_content;
      // Searches the views under rootView, not rootView itself, and yields null when no descendant
      // has the id.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, ViewIds.cl_content);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.cl_study_record;
      ConstraintLayout clStudyRecord = ViewBindings.findChildViewById(rootView, ViewIds.cl_study_record);
      if (clStudyRecord == null) {
        break missingId;
      }

      // The root itself is the drawer, so id is not updated here; a root of another type fails at
      // this cast with ClassCastException rather than the missing-view error.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = ViewIds.fl_menu;
      FrameLayout flMenu = ViewBindings.findChildViewById(rootView, ViewIds.fl_menu);
      if (flMenu == null) {
        break missingId;
      }

      id = ViewIds.fl_simulation_fragment_container;
      FrameLayout flSimulationFragmentContainer = ViewBindings.findChildViewById(rootView, ViewIds.fl_simulation_fragment_container);
      if (flSimulationFragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, ViewIds.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, ViewIds.rv_menu);
      if (rvMenu == null) {
        break missingId;
      }

      id = ViewIds.tv_learn_here;
      TextView tvLearnHere = ViewBindings.findChildViewById(rootView, ViewIds.tv_learn_here);
      if (tvLearnHere == null) {
        break missingId;
      }

      id = ViewIds.tv_relearn;
      TextView tvRelearn = ViewBindings.findChildViewById(rootView, ViewIds.tv_relearn);
      if (tvRelearn == null) {
        break missingId;
      }

      return new ActivitySimulationOrderMainBinding((DrawerLayout) rootView, clContent,
          clStudyRecord, drawer, flMenu, flSimulationFragmentContainer, ivBack, rvMenu, tvLearnHere,
          tvRelearn);
    }
    // id still holds the lookup that failed. If tv_relearn were absent, id equals
    // ViewIds.tv_relearn, and the message ends with its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
