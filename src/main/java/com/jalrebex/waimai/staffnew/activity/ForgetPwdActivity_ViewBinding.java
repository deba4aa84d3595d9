/*
 * Connects ForgetPwdActivity's fields to views in the inflated layout and routes clicks on five of
 * them to the activity's onViewClicked. Each required lookup fails with an exception naming the
 * field when the id is missing or of the wrong type. The constructor fills the fields, and unbind
 * clears them and detaches the click listeners; unbind works only once.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.edittext.PhoneEditText;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it as the already-cleared flag.
   */
  private ForgetPwdActivity target;

  /**
   * The clickable views are kept separately so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View viewLayoutPhoneCode;

  private View viewForgetBtnCode;

  private View viewForgetBtn;

  private View viewForgetIvPwdEye;

  private View viewForgetIvPwdAgainEye;

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    // The description names both the field and the click method; it appears in the exception text
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_phone_code, "field 'layoutPhoneCode' and method 'onViewClicked'");
    target.layoutPhoneCode = Utils.castView(view, R.id.layout_phone_code, "field 'layoutPhoneCode'", LinearLayout.class);
    viewLayoutPhoneCode = view;
    // ButterKnife's debouncing listener drops a quick repeat click, so a double tap does not send
    // two requests. All five clickable views forward to the same switch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.forgetEtPhone = Utils.findRequiredViewAsType(source, R.id.forget_et_phone, "field 'forgetEtPhone'", PhoneEditText.class);
    view = Utils.findRequiredView(source, R.id.forget_btn_code, "field 'forgetBtnCode' and method 'onViewClicked'");
    target.forgetBtnCode = Utils.castView(view, R.id.forget_btn_code, "field 'forgetBtnCode'", Button.class);
    viewForgetBtnCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.forgetEtCode = Utils.findRequiredViewAsType(source, R.id.forget_et_code, "field 'forgetEtCode'", EditText.class);
    target.forgetEtPwd = Utils.findRequiredViewAsType(source, R.id.forget_et_pwd, "field 'forgetEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_iv_pwd_eye, "field 'forgetIvPwdEye' and method 'onViewClicked'");
    target.forgetIvPwdEye = Utils.castView(view, R.id.forget_iv_pwd_eye, "field 'forgetIvPwdEye'", ImageView.class);
    viewForgetIvPwdEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.forgetEtPwdAgain = Utils.findRequiredViewAsType(source, R.id.forget_et_pwd_again, "field 'forgetEtPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_iv_pwd_again_eye, "field 'forgetIvPwdAgainEye' and method 'onViewClicked'");
    target.forgetIvPwdAgainEye = Utils.castView(view, R.id.forget_iv_pwd_again_eye, "field 'forgetIvPwdAgainEye'", ImageView.class);
    viewForgetIvPwdAgainEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_btn, "field 'forgetBtn' and method 'onViewClicked'");
    target.forgetBtn = Utils.castView(view, R.id.forget_btn, "field 'forgetBtn'", Button.class);
    viewForgetBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopbarLayout.class);
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so the binding is marked cleared from this point.
    this.target = null;

    target.tvPhoneCode = null;
    target.layoutPhoneCode = null;
    target.forgetEtPhone = null;
    target.forgetBtnCode = null;
    target.forgetEtCode = null;
    target.forgetEtPwd = null;
    target.forgetIvPwdEye = null;
    target.forgetEtPwdAgain = null;
    target.forgetIvPwdAgainEye = null;
    target.forgetBtn = null;
    target.topBar = null;

    // Detaching the listeners stops clicks from reaching an activity whose fields are now null.
    viewLayoutPhoneCode.setOnClickListener(null);
    viewLayoutPhoneCode = null;
    viewForgetBtnCode.setOnClickListener(null);
    viewForgetBtnCode = null;
    viewForgetIvPwdEye.setOnClickListener(null);
    viewForgetIvPwdEye = null;
    viewForgetIvPwdAgainEye.setOnClickListener(null);
    viewForgetIvPwdAgainEye = null;
    viewForgetBtn.setOnClickListener(null);
    viewForgetBtn = null;
  }
}
