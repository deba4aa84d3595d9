/*
 * Binds the change-number screen's views into the activity's fields and sends clicks on four of
 * them to onViewClicked, which the activity switches on by view id. Each lookup is required, so a
 * missing id or a view of the wrong type fails during construction, and the error names the quoted
 * field. The four clicked views are kept here so that unbind can remove their listeners after
 * clearing the activity's fields. unbind works once and throws if it is called again.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.edittext.PhoneEditText;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class ChangePhoneNumActivity_ViewBinding implements Unbinder {
    /**
     * Set to null once unbind has run; that null is what a second call is checked against.
     */
    private ChangePhoneNumActivity target;
    private View phoneCodeView;
    private View layoutPhoneCodeView;
    private View sendVerifyCodeBtnView;
    private View sureBtnView;

    public ChangePhoneNumActivity_ViewBinding(ChangePhoneNumActivity target, View source) {
        this.target = target;
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
        target.mTvOldNum = Utils.findRequiredViewAsType(source, R.id.tv_old_num, "field 'mTvOldNum'", TextView.class);
        // The prefix text and its enclosing layout both get listeners, so a tap on either one
        // reaches the same picker branch in the activity.
        View phoneCode = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'mTvPhoneCode' and method 'onViewClicked'");
        target.mTvPhoneCode = Utils.castView(phoneCode, R.id.tv_phone_code, "field 'mTvPhoneCode'", TextView.class);
        this.phoneCodeView = phoneCode;
        phoneCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View codeLayout = Utils.findRequiredView(source, R.id.layout_phone_code, "field 'mLayoutPhoneCode' and method 'onViewClicked'");
        target.mLayoutPhoneCode = Utils.castView(codeLayout, R.id.layout_phone_code, "field 'mLayoutPhoneCode'", LinearLayout.class);
        this.layoutPhoneCodeView = codeLayout;
        codeLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The input fields are bound without click listeners; the activity attaches its own text
        // watcher to them.
        target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mEtPhoneNum'", PhoneEditText.class);
        View sendBtn = Utils.findRequiredView(source, R.id.btn_send_verify_code, "field 'mBtnSendVerifyCode' and method 'onViewClicked'");
        target.mBtnSendVerifyCode = Utils.castView(sendBtn, R.id.btn_send_verify_code, "field 'mBtnSendVerifyCode'", Button.class);
        this.sendVerifyCodeBtnView = sendBtn;
        // Debounced, so a quick double tap on send produces a single code request.
        sendBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", PhoneEditText.class);
        View sureBtn = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
        target.mBtnSure = Utils.castView(sureBtn, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        this.sureBtnView = sureBtn;
        sureBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared first, which marks this binder as used before
        // any other work.
        ChangePhoneNumActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTopbar = null;
            target.mTvOldNum = null;
            target.mTvPhoneCode = null;
            target.mLayoutPhoneCode = null;
            target.mEtPhoneNum = null;
            target.mBtnSendVerifyCode = null;
            target.mEtVerifyCode = null;
            target.mBtnSure = null;
            // Each listener captured target, so removing the listeners breaks the last link from
            // these views back to the activity.
            this.phoneCodeView.setOnClickListener(null);
            this.phoneCodeView = null;
            this.layoutPhoneCodeView.setOnClickListener(null);
            this.layoutPhoneCodeView = null;
            this.sendVerifyCodeBtnView.setOnClickListener(null);
            this.sendVerifyCodeBtnView = null;
            this.sureBtnView.setOnClickListener(null);
            this.sureBtnView = null;
        }
    }
}
