/*
 * Binds the bill-info confirmation layout into one object holding its root and ten child views:
 * three EditTexts, two TextInputLayouts, an ImageView, three TextViews and a toolbar. inflate
 * builds the tree from LayoutIds.activity_bill_info_confirm and passes its root to bind. bind
 * resolves every child by id and stores it in a public final field. A missing child stops bind
 * with a NullPointerException naming that id, so callers never receive a partly filled binding.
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

public final class ActivityBillInfoConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBillInfoConfirmDate;

  @NonNull
  public final EditText etBillOwner;

  @NonNull
  public final TextInputLayout tilBillOwner;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final ImageView ivClearCaptcha;

  @NonNull
  public final TextView tvGetCaptcha;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final EditText etReceiveEmail;

  /**
   * Named receiveEmailLayout although its id is til_receive_email; toolbar likewise comes from
   * toolbar_ext_main_view, while the other fields follow their ids' names.
   */
  @NonNull
  public final TextInputLayout receiveEmailLayout;

  @NonNull
  public final ToolbarExt toolbar;

  /**
   * Private, so instances come only from bind. The parameters are ordered differently from bind's
   * lookups, so a new view must be passed at the matching position, or two views of the same type
   * could be swapped without any compile error.
   */
  private ActivityBillInfoConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billInfoConfirmDate, @NonNull EditText billOwnerInput,
      @NonNull TextInputLayout billOwnerLayout, @NonNull EditText captchaInput,
      @NonNull ImageView clearCaptchaIcon, @NonNull TextView getCaptchaButton,
      @NonNull TextView nextButton, @NonNull EditText receiveEmailInput,
      @NonNull TextInputLayout receiveEmailLayout, @NonNull ToolbarExt toolbar) {
    this.rootView = rootView;
    this.tvBillInfoConfirmDate = billInfoConfirmDate;
    this.etBillOwner = billOwnerInput;
    this.tilBillOwner = billOwnerLayout;
    this.etCaptcha = captchaInput;
    this.ivClearCaptcha = clearCaptchaIcon;
    this.tvGetCaptcha = getCaptchaButton;
    this.tvNext = nextButton;
    this.etReceiveEmail = receiveEmailInput;
    this.receiveEmailLayout = receiveEmailLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs for its cast and lookups; attaching happens by hand below.
    View root = inflater.inflate(LayoutIds.activity_bill_info_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillInfoConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out
    // of this labeled block, id still names the missing view. For example, if et_captcha is
    // absent, the first lookup succeeds, id becomes et_captcha, and the error names et_captcha
    // even if later views are also absent.
    missingId: {
      id = ViewIds.et_bill_owner;
      EditText billOwnerInput = ViewBindings.findChildViewById(rootView, id);
      if (billOwnerInput == null) {
        break missingId;
      }

      id = ViewIds.et_captcha;
      EditText captchaInput = ViewBindings.findChildViewById(rootView, id);
      if (captchaInput == null) {
        break missingId;
      }

      id = ViewIds.et_receive_email;
      EditText receiveEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (receiveEmailInput == null) {
        break missingId;
      }

      id = ViewIds.iv_clear_captcha;
      ImageView clearCaptchaIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearCaptchaIcon == null) {
        break missingId;
      }

      id = ViewIds.til_bill_owner;
      TextInputLayout billOwnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (billOwnerLayout == null) {
        break missingId;
      }

      id = ViewIds.til_receive_email;
      TextInputLayout receiveEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveEmailLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_bill_info_confirm_date;
      TextView billInfoConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (billInfoConfirmDate == null) {
        break missingId;
      }

      id = ViewIds.tv_get_captcha;
      TextView getCaptchaButton = ViewBindings.findChildViewById(rootView, id);
      if (getCaptchaButton == null) {
        break missingId;
      }

      id = ViewIds.tv_next;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // here with ClassCastException after all the child lookups have succeeded.
      return new ActivityBillInfoConfirmBinding((ConstraintLayout) rootView, billInfoConfirmDate,
          billOwnerInput, billOwnerLayout, captchaInput, clearCaptchaIcon, getCaptchaButton,
          nextButton, receiveEmailInput, receiveEmailLayout, toolbar);
    }
    // getResourceName gives the full package:type/entry name, which makes the message readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
