/*
 * Gives typed access to a captcha dialog's eight child views, one EditText, one ImageView and six
 * TextViews, beneath a ConstraintLayout root. Callers either inflate a fresh tree, which is handed
 * straight to bind, or call bind on a tree they already hold. bind tries each id in a fixed order
 * and returns a binding only when all are found, so every public field is non-null once
 * construction succeeds. A missing id ends in a NullPointerException carrying that id's resource
 * name.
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

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogBankCaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCaptcha;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateBankInfoTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, which supplies views it has
   * already checked for null.
   */
  private DialogBankCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCaptcha, @NonNull ImageView ivClose, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetCaptcha, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateBankInfoTitle) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.ivClose = ivClose;
    this.tvAccountTitle = tvAccountTitle;
    this.tvConfirm = tvConfirm;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvUpdateBankInfoTitle = tvUpdateBankInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true it is added with parent.addView
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.dialog_bank_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankCaptchaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call; e.g. with tv_phone
    // missing, five views are found first and id still equals ViewIds.tv_phone when the message is
    // built.
    missingId: {
      id = ViewIds.et_captcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds.tv_get_captcha;
      TextView tvGetCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCaptcha == null) {
        break missingId;
      }

      id = ViewIds.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_update_bank_info_title;
      TextView tvUpdateBankInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateBankInfoTitle == null) {
        break missingId;
      }

      return new DialogBankCaptchaBinding((ConstraintLayout) rootView, etCaptcha, ivClose,
          tvAccountTitle, tvConfirm, tvGetCaptcha, tvPhone, tvTitle, tvUpdateBankInfoTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error reads as
    // a layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
