/*
 * Gives typed access to the views of the activity_forget_password layout: four EditText fields,
 * two TextInputLayout wrappers, three ImageViews, four TextViews, a phone container, a plain View,
 * and a toolbar. inflate builds the layout and hands it to bind; bind can also be called on an
 * existing tree. bind runs sixteen lookups in field order, and if any comes back null it throws a
 * NullPointerException with that view's resource name. Only a tree in which every id resolves
 * produces a binding, so all public fields are non-null once construction succeeds.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Only bind can create an instance, and the final fields keep each reference fixed after
 * construction.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Private root exposed via getRoot; bind casts its argument to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivConfirmPwdEye;

  @NonNull
  public final ImageView ivPwdEye;

  /**
   * The TextInputLayout wrappers and the EditText fields are resolved by separate ids, so each is
   * held and checked on its own.
   */
  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGetPin;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Declared as a plain View, so any view type carrying v_phone satisfies this lookup; the other
   * fields need a view of their declared type.
   */
  @NonNull
  public final View vPhone;

  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhone, @NonNull EditText etConfirmPassword,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull EditText etPin,
      @NonNull ImageView ivClearPhone, @NonNull ImageView ivConfirmPwdEye,
      @NonNull ImageView ivPwdEye, @NonNull TextInputLayout tilConfirmPassword,
      @NonNull TextInputLayout tilPassword, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvComplete, @NonNull TextView tvCountryCode, @NonNull TextView tvGetPin,
      @NonNull TextView tvLoginTitle, @NonNull View vPhone) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etPin = etPin;
    this.ivClearPhone = ivClearPhone;
    this.ivConfirmPwdEye = ivConfirmPwdEye;
    this.ivPwdEye = ivPwdEye;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilPassword = tilPassword;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvComplete = tvComplete;
    this.tvCountryCode = tvCountryCode;
    this.tvGetPin = tvGetPin;
    this.tvLoginTitle = tvLoginTitle;
    this.vPhone = vPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only for layout params, with attachToRoot false;
    // attaching happens in the explicit addView below.
    View root = inflater.inflate(LayoutIds.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each lookup stores its id before searching, so a break carries the failing id out of the
    // block. For example, if et_pin is absent, the first four views resolve, id is left at
    // ViewIds.et_pin, and nothing after it is checked.
    missingId: {
      id = ViewIds.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = ViewIds.et_confirm_password;
      // The typed local makes the generic lookup cast the found view, so a view of another type
      // under this id fails with a ClassCastException, not the missing-view exception.
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = ViewIds.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = ViewIds.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = ViewIds.et_pin;
      EditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = ViewIds.iv_clear_phone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = ViewIds.iv_confirm_pwd_eye;
      ImageView ivConfirmPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPwdEye == null) {
        break missingId;
      }

      id = ViewIds.iv_pwd_eye;
      ImageView ivPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdEye == null) {
        break missingId;
      }

      id = ViewIds.til_confirm_password;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = ViewIds.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = ViewIds.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = ViewIds.tv_get_pin;
      TextView tvGetPin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPin == null) {
        break missingId;
      }

      id = ViewIds.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = ViewIds.v_phone;
      View vPhone = ViewBindings.findChildViewById(rootView, id);
      if (vPhone == null) {
        break missingId;
      }

      // All sixteen lookups succeeded, so no null reaches the constructor.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, clPhone,
          etConfirmPassword, etPassword, etPhone, etPin, ivClearPhone, ivConfirmPwdEye, ivPwdEye,
          tilConfirmPassword, tilPassword, toolbarExtMainView, tvComplete, tvCountryCode, tvGetPin,
          tvLoginTitle, vPhone);
    }
    // The resource name of the first missing id goes into the message, so a failure report shows
    // which element of the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
