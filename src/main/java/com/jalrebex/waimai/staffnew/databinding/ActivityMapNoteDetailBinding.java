/*
 * Binds the activity_map_note_detail layout: a root ConstraintLayout with eight required children,
 * namely a nested ConstraintLayout, three ImageViews, a MapBoxMapView, a MaxHeightRecyclerView and
 * two TextViews. inflate produces the tree unattached, optionally adds it to parent, and passes it
 * to bind. bind resolves the children by id in field order and builds the binding through the
 * private constructor only when all are found. Otherwise the id of the first absent child is
 * turned into its resource name and thrown in a NullPointerException.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;
import com.jalrebex.waimai.staffnew.widget.view.MaxHeightRecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityMapNoteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMyLocation;

  /**
   * Lookups for mapview and rvNote are typed as MapBoxMapView and MaxHeightRecyclerView, so the
   * layout must use those classes or subclasses under these ids.
   */
  @NonNull
  public final MapBoxMapView mapview;

  @NonNull
  public final MaxHeightRecyclerView rvNote;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each argument has been checked non-null.
   */
  private ActivityMapNoteDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clNote, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivMyLocation, @NonNull MapBoxMapView mapview,
      @NonNull MaxHeightRecyclerView rvNote, @NonNull TextView tvAddressName,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.clNote = clNote;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivMyLocation = ivMyLocation;
    this.mapview = mapview;
    this.rvNote = rvNote;
    this.tvAddressName = tvAddressName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMapNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; attaching is done separately
    // below when asked.
    View root = inflater.inflate(LayoutIds.activity_map_note_detail, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent throws NullPointerException, so attachToParent true needs
      // a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapNoteDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups search below rootView, so clNote and its contents are found wherever they sit in
      // the tree.
      id = ViewIds.cl_note;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_my_location;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = ViewIds.mapview;
      // A view under this id that is not a MapBoxMapView throws ClassCastException at this
      // assignment rather than taking the missing-id path.
      MapBoxMapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = ViewIds.rv_note;
      MaxHeightRecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = ViewIds.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new ActivityMapNoteDetailBinding((ConstraintLayout) rootView, clNote, ivBack, ivClose,
          ivMyLocation, mapview, rvNote, tvAddressName, tvTitle);
    }
    // For example, if tv_address_name is absent, id holds ViewIds.tv_address_name here even though
    // clNote through rvNote were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
