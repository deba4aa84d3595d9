/*
 * Binds the activity_login layout: its root ConstraintLayout plus fifteen required children,
 * namely a nested ConstraintLayout, three EditTexts, two TextInputLayouts, two ImageViews, four
 * TextViews, a ToolbarExt and two plain Views. inflate creates the tree unattached, optionally
 * adds it to parent, and delegates to bind. bind resolves each child by id in a fixed order, and
 * only when every one is found does it call the private constructor, which copies them into public
 * final fields. The first id that resolves to nothing aborts the bind with a NullPointerException
 * carrying that id's resource name.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivLoginPwdEye;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginForgetPwd;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * vCountry and vPhone are typed as plain View, so any view class carrying those ids satisfies
   * the lookup.
   */
  @NonNull
  public final View vCountry;

  @NonNull
  public final View vPhone;

  /**
   * Only bind calls this constructor, after checking that each argument was found, so every field
   * is non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clPhone,
      @NonNull EditText etCountry, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull ImageView ivClearPhone, @NonNull ImageView ivLoginPwdEye,
      @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilPassword,
      @NonNull ToolbarExt toolbar, @NonNull TextView tvCountryCode, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginForgetPwd, @NonNull TextView tvLoginTitle, @NonNull View vCountry,
      @NonNull View vPhone) {
    this.root = root;
    this.clPhone = clPhone;
    this.etCountry = etCountry;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClearPhone = ivClearPhone;
    this.ivLoginPwdEye = ivLoginPwdEye;
    this.tilCountry = tilCountry;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvLogin = tvLogin;
    this.tvLoginForgetPwd = tvLoginForgetPwd;
    this.tvLoginTitle = tvLoginTitle;
    this.vCountry = vCountry;
    this.vPhone = vPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root, which
    // bind expects as rootView.
    View root = inflater.inflate(LayoutIds.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ViewIds.cl_phone;
      // findChildViewById searches the descendants of rootView, not rootView itself, so views
      // nested inside clPhone or the TextInputLayouts are still found.
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = ViewIds.et_country;
      // The generic lookup is cast to the declared type on assignment; a view of a different class
      // under this id throws ClassCastException instead of reaching the missing-id path.
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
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

      id = ViewIds.iv_clear_phone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = ViewIds.iv_login_pwd_eye;
      ImageView ivLoginPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPwdEye == null) {
        break missingId;
      }

      id = ViewIds.til_country;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = ViewIds.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // The field is named toolbar but the lookup uses toolbar_ext_main_view, so that id is what
      // the layout must declare.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = ViewIds.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = ViewIds.tv_login_forget_pwd;
      TextView tvLoginForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgetPwd == null) {
        break missingId;
      }

      id = ViewIds.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = ViewIds.v_country;
      View vCountry = ViewBindings.findChildViewById(rootView, id);
      if (vCountry == null) {
        break missingId;
      }

      id = ViewIds.v_phone;
      View vPhone = ViewBindings.findChildViewById(rootView, id);
      if (vPhone == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clPhone, etCountry, etPassword,
          etPhone, ivClearPhone, ivLoginPwdEye, tilCountry, tilPassword, toolbar, tvCountryCode,
          tvLogin, tvLoginForgetPwd, tvLoginTitle, vCountry, vPhone);
    }
    // Lookups run in declaration order, so if both et_password and tv_login are absent, only
    // et_password is named here, because the break happens at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
