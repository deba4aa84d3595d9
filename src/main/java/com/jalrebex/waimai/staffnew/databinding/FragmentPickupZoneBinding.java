/*
 * Gives typed access to five views inside a ConstraintLayout root: a Group, an ImageView, a
 * RecyclerView and two TextViews. inflate creates the view tree from the layout resource and hands
 * it to bind. bind looks up each view by id, then either builds the binding through the private
 * constructor or throws an exception naming the first id it did not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class FragmentPickupZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group grpZoneEmpty;

  @NonNull
  public final ImageView ivZoneEmpty;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final TextView tvZoneDesc;

  @NonNull
  public final TextView tvZoneEmpty;

  private FragmentPickupZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpZoneEmpty, @NonNull ImageView ivZoneEmpty,
      @NonNull RecyclerView rvZone, @NonNull TextView tvZoneDesc,
      @NonNull TextView tvZoneEmpty) {
    this.rootView = rootView;
    this.grpZoneEmpty = grpZoneEmpty;
    this.ivZoneEmpty = ivZoneEmpty;
    this.rvZone = rvZone;
    this.tvZoneDesc = tvZoneDesc;
    this.tvZoneEmpty = tvZoneEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent forced to false so LayoutInflater returns the new root rather
   * than parent, then adds the root by hand when asked; parent must be non-null in that case.
   */
  @NonNull
  public static FragmentPickupZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_pickup_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupZoneBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each break skips the return and falls through to the error path; for example, if
    // grp_zone_empty and iv_zone_empty resolve but rv_zone does not, id is left at rv_zone and the
    // message reports that name.
    missingId: {
      id = ViewIds.grp_zone_empty;
      Group grpZoneEmpty = ViewBindings.findChildViewById(rootView, id);
      if (grpZoneEmpty == null) {
        break missingId;
      }

      id = ViewIds.iv_zone_empty;
      ImageView ivZoneEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneEmpty == null) {
        break missingId;
      }

      id = ViewIds.rv_zone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = ViewIds.tv_zone_desc;
      TextView tvZoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_zone_empty;
      TextView tvZoneEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type fails
      // here with ClassCastException.
      return new FragmentPickupZoneBinding((ConstraintLayout) rootView, grpZoneEmpty, ivZoneEmpty,
          rvZone, tvZoneDesc, tvZoneEmpty);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
