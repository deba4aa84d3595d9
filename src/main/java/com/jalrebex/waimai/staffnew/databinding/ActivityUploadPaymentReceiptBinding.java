/*
 * Binds the views of the activity_upload_payment_receipt layout, including checkboxes, a price
 * field, a photo list and ConstraintLayout Group and Layer helpers, to typed final fields. inflate
 * builds the layout and delegates to bind. bind looks up thirteen views by id in order and throws
 * with the resource name of the first missing one; otherwise it calls the private constructor.
 * getRoot returns the root view cast to ConstraintLayout.
 */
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

public final class ActivityUploadPaymentReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbxConfirmNo;

  @NonNull
  public final AppCompatCheckBox cbxConfirmYes;

  @NonNull
  public final EditText etPrice;

  /**
   * Group is a ConstraintLayout helper that is itself a View, so it is found by id like the
   * widgets.
   */
  @NonNull
  public final Group grpReceiptPrice;

  /**
   * Filled from layer_receipt_price; the field name does not follow the id.
   */
  @NonNull
  public final Layer priceLayer;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Filled from toolbar_ext_main_view; the same id feeds toolbarExtMainView in the unable-verify
   * binding, so each layout defines its own view under that shared id.
   */
  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView tvConfirmTitle;

  /**
   * Filled from tv_note.
   */
  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView tvPriceCurrency;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Filled from tv_upload_receipt_title.
   */
  @NonNull
  public final TextView uploadReceiptTitle;

  /**
   * Filled from v_confirm_div and typed only as View.
   */
  @NonNull
  public final View confirmDivider;

  /**
   * Only bind calls this. The argument order in that call must match this parameter list, since
   * swapping two TextViews or the two checkboxes would still compile.
   */
  private ActivityUploadPaymentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbxConfirmNo, @NonNull AppCompatCheckBox cbxConfirmYes,
      @NonNull EditText etPrice, @NonNull Group grpReceiptPrice, @NonNull Layer priceLayer,
      @NonNull RecyclerView rvPhoto, @NonNull ToolbarExt toolbar,
      @NonNull TextView tvConfirmTitle, @NonNull TextView noteText,
      @NonNull TextView tvPriceCurrency, @NonNull TextView tvSubmit,
      @NonNull TextView uploadReceiptTitle, @NonNull View confirmDivider) {
    this.rootView = rootView;
    this.cbxConfirmNo = cbxConfirmNo;
    this.cbxConfirmYes = cbxConfirmYes;
    this.etPrice = etPrice;
    this.grpReceiptPrice = grpReceiptPrice;
    this.priceLayer = priceLayer;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvConfirmTitle = tvConfirmTitle;
    this.noteText = noteText;
    this.tvPriceCurrency = tvPriceCurrency;
    this.tvSubmit = tvSubmit;
    this.uploadReceiptTitle = uploadReceiptTitle;
    this.confirmDivider = confirmDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ActivityUploadPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent is
    // used only for layout params here.
    View root = inflater.inflate(LayoutIds.activity_upload_payment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order sets which missing view is reported. If both tv_note and tv_submit are
   * absent, only tv_note is named, because tv_note is checked first and the break skips the rest.
   */
  @NonNull
  public static ActivityUploadPaymentReceiptBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block. Code after it runs only when a view is missing.
    missingId: {
      id = ViewIds.cbx_confirm_no;
      AppCompatCheckBox cbxConfirmNo = ViewBindings.findChildViewById(rootView, id);
      if (cbxConfirmNo == null) {
        break missingId;
      }

      id = ViewIds.cbx_confirm_yes;
      AppCompatCheckBox cbxConfirmYes = ViewBindings.findChildViewById(rootView, id);
      if (cbxConfirmYes == null) {
        break missingId;
      }

      id = ViewIds.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = ViewIds.grp_receipt_price;
      Group grpReceiptPrice = ViewBindings.findChildViewById(rootView, id);
      if (grpReceiptPrice == null) {
        break missingId;
      }

      id = ViewIds.layer_receipt_price;
      Layer priceLayer = ViewBindings.findChildViewById(rootView, id);
      if (priceLayer == null) {
        break missingId;
      }

      id = ViewIds.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm_title;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_note;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ViewIds.tv_price_currency;
      TextView tvPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = ViewIds.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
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

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityUploadPaymentReceiptBinding((ConstraintLayout) rootView, cbxConfirmNo,
          cbxConfirmYes, etPrice, grpReceiptPrice, priceLayer, rvPhoto, toolbar,
          tvConfirmTitle, noteText, tvPriceCurrency, tvSubmit, uploadReceiptTitle,
          confirmDivider);
    }
    // id still holds the value set just before the failed lookup, which lets the message name the
    // right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
