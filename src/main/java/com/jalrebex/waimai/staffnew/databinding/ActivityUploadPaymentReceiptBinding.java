package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Typed handle to the views of LayoutIds.activity_upload_payment_receipt. Bind guarantees that no
 * field is null.
 */
public final class ActivityUploadPaymentReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox confirmNoCheckBox;

  @NonNull
  public final AppCompatCheckBox confirmYesCheckBox;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final Group priceGroup;

  @NonNull
  public final Layer priceLayer;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView priceCurrencyText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView uploadReceiptTitle;

  @NonNull
  public final View confirmDivider;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityUploadPaymentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox confirmNoCheckBox, @NonNull AppCompatCheckBox confirmYesCheckBox,
      @NonNull EditText priceEdit, @NonNull Group priceGroup, @NonNull Layer priceLayer,
      @NonNull RecyclerView photoRecyclerView, @NonNull ToolbarExt toolbar,
      @NonNull TextView confirmTitle, @NonNull TextView noteText,
      @NonNull TextView priceCurrencyText, @NonNull TextView submitText,
      @NonNull TextView uploadReceiptTitle, @NonNull View confirmDivider) {
    this.rootView = rootView;
    this.confirmNoCheckBox = confirmNoCheckBox;
    this.confirmYesCheckBox = confirmYesCheckBox;
    this.priceEdit = priceEdit;
    this.priceGroup = priceGroup;
    this.priceLayer = priceLayer;
    this.photoRecyclerView = photoRecyclerView;
    this.toolbar = toolbar;
    this.confirmTitle = confirmTitle;
    this.noteText = noteText;
    this.priceCurrencyText = priceCurrencyText;
    this.submitText = submitText;
    this.uploadReceiptTitle = uploadReceiptTitle;
    this.confirmDivider = confirmDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root for bind. Parent only supplies layout params
    // here.
    View root = inflater.inflate(LayoutIds.activity_upload_payment_receipt, parent, false);
    // Parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPaymentReceiptBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first missing view ends this block and is the only one reported. Lookup order decides
    // which id appears when several are missing.
    missingId: {
      id = ViewIds.cbx_confirm_no;
      AppCompatCheckBox confirmNoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmNoCheckBox == null) {
        break missingId;
      }

      id = ViewIds.cbx_confirm_yes;
      AppCompatCheckBox confirmYesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmYesCheckBox == null) {
        break missingId;
      }

      id = ViewIds.et_price;
      EditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      // Group and Layer are ConstraintLayout helpers rather than drawn content, but they carry ids
      // in the tree, so they are required like any other view.
      id = ViewIds.grp_receipt_price;
      Group priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = ViewIds.layer_receipt_price;
      Layer priceLayer = ViewBindings.findChildViewById(rootView, id);
      if (priceLayer == null) {
        break missingId;
      }

      id = ViewIds.rv_photo;
      RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      // The same toolbar id is used by other layouts. The search is limited to rootView.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm_title;
      TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_note;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ViewIds.tv_price_currency;
      TextView priceCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrencyText == null) {
        break missingId;
      }

      id = ViewIds.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = ViewIds.tv_upload_receipt_title;
      TextView uploadReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadReceiptTitle == null) {
        break missingId;
      }

      id = ViewIds.v_confirm_div;
      View confirmDivider = ViewBindings.findChildViewById(rootView, id);
      if (confirmDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityUploadPaymentReceiptBinding((ConstraintLayout) rootView, confirmNoCheckBox,
          confirmYesCheckBox, priceEdit, priceGroup, priceLayer, photoRecyclerView, toolbar,
          confirmTitle, noteText, priceCurrencyText, submitText, uploadReceiptTitle,
          confirmDivider);
    }
    // Id still holds the lookup that broke the block, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
