/*
 * Binds a LinearLayout root to seven child views found by id, so callers reach them through typed
 * final fields instead of repeated lookups. The static bind method searches for each child in a
 * fixed order, builds the binding only when every one is found, and otherwise throws a
 * NullPointerException naming the first id that failed. The constructor is private and only stores
 * references, so within this code bind is the sole way to create an instance.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import app.res.ViewIds;

public final class LayoutContactInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final View vPhone;

  /**
   * Stores each reference as given without checks, since bind passes only views it has already
   * found to be non-null.
   */
  private LayoutContactInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPhone, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull TextInputLayout tilName, @NonNull TextView tvCountryCode,
      @NonNull TextView tvRelation, @NonNull View vPhone) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tilName = tilName;
    this.tvCountryCode = tvCountryCode;
    this.tvRelation = tvRelation;
    this.vPhone = vPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactInfoBinding bind(@NonNull View rootView) {
    // The first child view that is not found ends the lookup; its id is reported.
    int id;
    // Each null check breaks out of this labelled block past the return, so control reaches the
    // throw with id still holding the id whose lookup failed.
    missingId: {
      // id is set before each lookup so it names the view being searched when a break happens;
      // moving an assignment after its lookup would report the wrong view.
      id = ViewIds.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = ViewIds.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = ViewIds.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = ViewIds.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = ViewIds.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = ViewIds.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = ViewIds.v_phone;
      View vPhone = ViewBindings.findChildViewById(rootView, id);
      if (vPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutContactInfoBinding((LinearLayout) rootView, clPhone, etName, etPhone, tilName,
          tvCountryCode, tvRelation, vPhone);
    }
    // getResourceName turns the int id back into its full resource name in Android's
    // package:type/entry form, which makes the error text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
