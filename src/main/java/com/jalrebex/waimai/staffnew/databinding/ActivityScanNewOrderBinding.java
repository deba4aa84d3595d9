/*
 * Binds the activity_scan_new_order layout, a ConstraintLayout root holding a camera PreviewView
 * plus image and text controls, to typed fields. inflate creates the tree and hands its root to
 * bind. bind checks eight child IDs in order and builds the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first absent ID.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Use the {@link ActivityScanNewOrderBinding#inflate} static method to create an instance of
 * this class.
 */
public final class ActivityScanNewOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flScanResult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivScanWiper;

  /**
   * PreviewView from androidx.camera.view; the view at pv_scan must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PreviewView pvScan;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvScanLabel;

  @NonNull
  public final TextView tvTorch;

  /**
   * Private, so bind is the only source of instances, and every argument has passed its null
   * check.
   */
  private ActivityScanNewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flScanResult, @NonNull ImageView ivBack, @NonNull ImageView ivPicture,
      @NonNull ImageView ivScanWiper, @NonNull PreviewView pvScan, @NonNull TextView tvBack,
      @NonNull TextView tvScanLabel, @NonNull TextView tvTorch) {
    this.rootView = rootView;
    this.flScanResult = flScanResult;
    this.ivBack = ivBack;
    this.ivPicture = ivPicture;
    this.ivScanWiper = ivScanWiper;
    this.pvScan = pvScan;
    this.tvBack = tvBack;
    this.tvScanLabel = tvScanLabel;
    this.tvTorch = tvTorch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root as the return value; parent, if given, still
    // shapes its layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_scan_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanNewOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // For example, with fl_scan_result, iv_back and iv_picture present but iv_scan_wiper absent,
    // the break leaves id at ViewIds.iv_scan_wiper, and the four later lookups never run.
    missingId: {
      id = ViewIds.fl_scan_result;
      FrameLayout flScanResult = ViewBindings.findChildViewById(rootView, id);
      if (flScanResult == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = ViewIds.iv_scan_wiper;
      ImageView ivScanWiper = ViewBindings.findChildViewById(rootView, id);
      if (ivScanWiper == null) {
        break missingId;
      }

      id = ViewIds.pv_scan;
      PreviewView pvScan = ViewBindings.findChildViewById(rootView, id);
      if (pvScan == null) {
        break missingId;
      }

      id = ViewIds.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = ViewIds.tv_scan_label;
      TextView tvScanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScanLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_torch;
      TextView tvTorch = ViewBindings.findChildViewById(rootView, id);
      if (tvTorch == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityScanNewOrderBinding((ConstraintLayout) rootView, flScanResult, ivBack,
          ivPicture, ivScanWiper, pvScan, tvBack, tvScanLabel, tvTorch);
    }
    // Reached only through a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
