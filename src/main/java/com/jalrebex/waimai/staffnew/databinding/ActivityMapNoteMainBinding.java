/*
 * Binds the map note screen's layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order and wraps the
 * sidebar child in its own binding. If every lookup succeeds, bind hands all the views to the
 * private constructor. If a lookup returns null, bind stops at that view and throws a
 * NullPointerException that names its resource id, so a binding object never holds a null
 * reference.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;
import com.jalrebex.waimai.staffnew.widget.view.MaxHeightRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Every public field is final and set once by the constructor, and each points into the single
 * view tree under rootView.
 */
public final class ActivityMapNoteMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout clCollectNote;

  @NonNull
  public final ConstraintLayout clListContainer;

  @NonNull
  public final ConstraintLayout clMineNote;

  @NonNull
  public final ConstraintLayout clNoteDetail;

  @NonNull
  public final ConstraintLayout clPublicNote;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final FrameLayout flAddNote;

  @NonNull
  public final FrameLayout flBottomBtn;

  @NonNull
  public final HorizontalScrollView hsvSortContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoteDetailClose;

  /**
   * Held as a nested binding rather than a raw View, so callers reach the sidebar's children
   * through layoutMapSidebar's own fields.
   */
  @NonNull
  public final LayoutMapNoteSidebarBinding layoutMapSidebar;

  @NonNull
  public final LinearLayout llSortContainer;

  @NonNull
  public final MapBoxMapView mapview;

  @NonNull
  public final RecyclerView rvMineNote;

  @NonNull
  public final MaxHeightRecyclerView rvNoteDetail;

  @NonNull
  public final SmartRefreshLayout srlMineNote;

  @NonNull
  public final TextView tvAddNote;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCollectNote;

  @NonNull
  public final TextView tvLookMap;

  @NonNull
  public final TextView tvMineNote;

  @NonNull
  public final TextView tvMineNoteNum;

  @NonNull
  public final TextView tvPublicNote;

  @NonNull
  public final TextView tvSortCreateTime;

  @NonNull
  public final TextView tvSortDistance;

  @NonNull
  public final TextView tvViewMarkInArea;

  @NonNull
  public final View vCollectNoteLine;

  @NonNull
  public final View vMask;

  @NonNull
  public final View vMineNoteLine;

  @NonNull
  public final View vPublicNoteLine;

  /**
   * Only bind calls this constructor, and it passes the arguments in field order. A new view needs
   * a field, a parameter, a lookup in bind and an argument in the call, all four kept in step.
   */
  private ActivityMapNoteMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ConstraintLayout clCollectNote,
      @NonNull ConstraintLayout clListContainer, @NonNull ConstraintLayout clMineNote,
      @NonNull ConstraintLayout clNoteDetail, @NonNull ConstraintLayout clPublicNote,
      @NonNull ConstraintLayout clTabLayout, @NonNull FrameLayout flAddNote,
      @NonNull FrameLayout flBottomBtn, @NonNull HorizontalScrollView hsvSortContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoteDetailClose,
      @NonNull LayoutMapNoteSidebarBinding layoutMapSidebar, @NonNull LinearLayout llSortContainer,
      @NonNull MapBoxMapView mapview, @NonNull RecyclerView rvMineNote,
      @NonNull MaxHeightRecyclerView rvNoteDetail, @NonNull SmartRefreshLayout srlMineNote,
      @NonNull TextView tvAddNote, @NonNull TextView tvAddressName, @NonNull TextView tvCollectNote,
      @NonNull TextView tvLookMap, @NonNull TextView tvMineNote, @NonNull TextView tvMineNoteNum,
      @NonNull TextView tvPublicNote, @NonNull TextView tvSortCreateTime,
      @NonNull TextView tvSortDistance, @NonNull TextView tvViewMarkInArea,
      @NonNull View vCollectNoteLine, @NonNull View vMask, @NonNull View vMineNoteLine,
      @NonNull View vPublicNoteLine) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.clCollectNote = clCollectNote;
    this.clListContainer = clListContainer;
    this.clMineNote = clMineNote;
    this.clNoteDetail = clNoteDetail;
    this.clPublicNote = clPublicNote;
    this.clTabLayout = clTabLayout;
    this.flAddNote = flAddNote;
    this.flBottomBtn = flBottomBtn;
    this.hsvSortContainer = hsvSortContainer;
    this.ivBack = ivBack;
    this.ivNoteDetailClose = ivNoteDetailClose;
    this.layoutMapSidebar = layoutMapSidebar;
    this.llSortContainer = llSortContainer;
    this.mapview = mapview;
    this.rvMineNote = rvMineNote;
    this.rvNoteDetail = rvNoteDetail;
    this.srlMineNote = srlMineNote;
    this.tvAddNote = tvAddNote;
    this.tvAddressName = tvAddressName;
    this.tvCollectNote = tvCollectNote;
    this.tvLookMap = tvLookMap;
    this.tvMineNote = tvMineNote;
    this.tvMineNoteNum = tvMineNoteNum;
    this.tvPublicNote = tvPublicNote;
    this.tvSortCreateTime = tvSortCreateTime;
    this.tvSortDistance = tvSortDistance;
    this.tvViewMarkInArea = tvViewMarkInArea;
    this.vCollectNoteLine = vCollectNoteLine;
    this.vMask = vMask;
    this.vMineNoteLine = vMineNoteLine;
    this.vPublicNoteLine = vPublicNoteLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; the binding never replaces it.
    return rootView;
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent, because the method
   * calls parent.addView on it.
   */
  @NonNull
  public static ActivityMapNoteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attachment. With true,
    // LayoutInflater returns the parent instead of the new root, and bind would then search the
    // wrong view. Passing parent still lets the root's layout params be resolved against it.
    View root = inflater.inflate(LayoutIds.activity_map_note_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that succeeds falls through to the next one, and the first null breaks out of the
   * labelled block to the throw. For example, if cl_mine_note is absent, the first three lookups
   * succeed, id holds ViewIds.cl_mine_note when the break happens, and the exception names that
   * id.
   */
  @NonNull
  public static ActivityMapNoteMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error path,
    // without a separate flag.
    missingId: {
      id = ViewIds.barrier_bottom;
      // findChildViewById searches the descendants of rootView rather than matching rootView
      // itself, and it returns null when nothing carries the id.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = ViewIds.cl_collect_note;
      ConstraintLayout clCollectNote = ViewBindings.findChildViewById(rootView, id);
      if (clCollectNote == null) {
        break missingId;
      }

      id = ViewIds.cl_list_container;
      ConstraintLayout clListContainer = ViewBindings.findChildViewById(rootView, id);
      if (clListContainer == null) {
        break missingId;
      }

      id = ViewIds.cl_mine_note;
      ConstraintLayout clMineNote = ViewBindings.findChildViewById(rootView, id);
      if (clMineNote == null) {
        break missingId;
      }

      id = ViewIds.cl_note_detail;
      ConstraintLayout clNoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (clNoteDetail == null) {
        break missingId;
      }

      id = ViewIds.cl_public_note;
      ConstraintLayout clPublicNote = ViewBindings.findChildViewById(rootView, id);
      if (clPublicNote == null) {
        break missingId;
      }

      id = ViewIds.cl_tab_layout;
      ConstraintLayout clTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTabLayout == null) {
        break missingId;
      }

      id = ViewIds.fl_add_note;
      FrameLayout flAddNote = ViewBindings.findChildViewById(rootView, id);
      if (flAddNote == null) {
        break missingId;
      }

      id = ViewIds.fl_bottom_btn;
      FrameLayout flBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBtn == null) {
        break missingId;
      }

      id = ViewIds.hsv_sort_container;
      HorizontalScrollView hsvSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsvSortContainer == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_note_detail_close;
      ImageView ivNoteDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteDetailClose == null) {
        break missingId;
      }

      id = ViewIds.layout_map_sidebar;
      // The sidebar is first looked up as a plain View, because its binding is built from that
      // view in the next step.
      View layoutMapSidebar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapSidebar == null) {
        break missingId;
      }
      // The sidebar view is handed to LayoutMapNoteSidebarBinding.bind, which builds the nested
      // binding stored in layoutMapSidebar.
      LayoutMapNoteSidebarBinding binding_layoutMapSidebar = LayoutMapNoteSidebarBinding.bind(layoutMapSidebar);

      id = ViewIds.ll_sort_container;
      LinearLayout llSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSortContainer == null) {
        break missingId;
      }

      id = ViewIds.mapview;
      MapBoxMapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = ViewIds.rv_mine_note;
      RecyclerView rvMineNote = ViewBindings.findChildViewById(rootView, id);
      if (rvMineNote == null) {
        break missingId;
      }

      id = ViewIds.rv_note_detail;
      MaxHeightRecyclerView rvNoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteDetail == null) {
        break missingId;
      }

      id = ViewIds.srl_mine_note;
      SmartRefreshLayout srlMineNote = ViewBindings.findChildViewById(rootView, id);
      if (srlMineNote == null) {
        break missingId;
      }

      id = ViewIds.tv_add_note;
      TextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = ViewIds.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = ViewIds.tv_collect_note;
      TextView tvCollectNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNote == null) {
        break missingId;
      }

      id = ViewIds.tv_look_map;
      TextView tvLookMap = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMap == null) {
        break missingId;
      }

      id = ViewIds.tv_mine_note;
      TextView tvMineNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNote == null) {
        break missingId;
      }

      id = ViewIds.tv_mine_note_num;
      TextView tvMineNoteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNoteNum == null) {
        break missingId;
      }

      id = ViewIds.tv_public_note;
      TextView tvPublicNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNote == null) {
        break missingId;
      }

      id = ViewIds.tv_sort_create_time;
      TextView tvSortCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortCreateTime == null) {
        break missingId;
      }

      id = ViewIds.tv_sort_distance;
      TextView tvSortDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDistance == null) {
        break missingId;
      }

      id = ViewIds.tv_view_mark_in_area;
      TextView tvViewMarkInArea = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMarkInArea == null) {
        break missingId;
      }

      id = ViewIds.v_collect_note_line;
      View vCollectNoteLine = ViewBindings.findChildViewById(rootView, id);
      if (vCollectNoteLine == null) {
        break missingId;
      }

      id = ViewIds.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = ViewIds.v_mine_note_line;
      View vMineNoteLine = ViewBindings.findChildViewById(rootView, id);
      if (vMineNoteLine == null) {
        break missingId;
      }

      id = ViewIds.v_public_note_line;
      View vPublicNoteLine = ViewBindings.findChildViewById(rootView, id);
      if (vPublicNoteLine == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view error.
      return new ActivityMapNoteMainBinding((ConstraintLayout) rootView, barrierBottom,
          clCollectNote, clListContainer, clMineNote, clNoteDetail, clPublicNote, clTabLayout,
          flAddNote, flBottomBtn, hsvSortContainer, ivBack, ivNoteDetailClose,
          binding_layoutMapSidebar, llSortContainer, mapview, rvMineNote, rvNoteDetail,
          srlMineNote, tvAddNote, tvAddressName, tvCollectNote, tvLookMap, tvMineNote,
          tvMineNoteNum, tvPublicNote, tvSortCreateTime, tvSortDistance, tvViewMarkInArea,
          vCollectNoteLine, vMask, vMineNoteLine, vPublicNoteLine);
    }
    // getResourceName returns the id in package:type/entry form, which makes the message readable.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view was absent from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
