/*
 * Binds a LoginActivity to its inflated layout. The constructor finds each view by id, stores it
 * in the activity's fields, and sends clicks on seven views to the activity's one onViewClicked
 * handler. The clickable views are also kept here so that unbind can detach their listeners later.
 * Construct it once after the layout exists; unbind reverses the binding and may succeed only
 * once.
 */
package com.jalrebex.waimai.staffnew.activity.loginorregister;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.edittext.PhoneEditText;

/**
 * Holds the view references that unbind needs after the activity's own fields have been cleared.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null while bindings are live; unbind nulls it, and that is how a second unbind is
     * detected.
     */
    private LoginActivity target;

    /**
     * Each of these keeps a clickable view so its listener can be removed in unbind. The close
     * view has no activity field, so closeView is the only reference to it.
     */
    private View countryView;
    private View phoneCodeView;
    private View pwdEyeView;
    private View loginBtnView;
    private View forgetPwdView;
    private View clearView;
    private View closeView;

    /**
     * findRequiredView throws if an id is missing from source, so the layout must contain every id
     * listed here. The description string names the field or method in that error.
     */
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        // A single lookup serves both the field and the click listener. castView then checks that
        // the view is the declared type before it is assigned.
        View view = Utils.findRequiredView(source, R.id.ll_country, "field 'llCountry' and method 'onViewClicked'");
        target.llCountry = Utils.castView(view, R.id.ll_country, "field 'llCountry'", LinearLayout.class);
        countryView = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread re-enables
        // it, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same method, which tells the views apart by their
                // id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onViewClicked'");
        target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
        phoneCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutPhoneCode = Utils.findRequiredViewAsType(source, R.id.layout_phone_code, "field 'layoutPhoneCode'", LinearLayout.class);
        target.loginEtUsername = Utils.findRequiredViewAsType(source, R.id.login_et_username, "field 'loginEtUsername'", PhoneEditText.class);
        target.loginEtPwd = Utils.findRequiredViewAsType(source, R.id.login_et_pwd, "field 'loginEtPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_iv_pwd_eye, "field 'loginIvPwdEye' and method 'onViewClicked'");
        target.loginIvPwdEye = Utils.castView(view, R.id.login_iv_pwd_eye, "field 'loginIvPwdEye'", ImageView.class);
        pwdEyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv_forget_pwd, "field 'loginTvForgetPwd' and method 'onViewClicked'");
        target.loginTvForgetPwd = Utils.castView(view, R.id.login_tv_forget_pwd, "field 'loginTvForgetPwd'", TextView.class);
        forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
        target.clear = Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close view is bound only for its click and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind fails here instead of dereferencing views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that any later call hits the check above.
        this.target = null;

        // Nulling the fields drops the activity's references to views from the old layout.
        target.tvCountry = null;
        target.llCountry = null;
        target.tvPhoneCode = null;
        target.layoutPhoneCode = null;
        target.loginEtUsername = null;
        target.loginEtPwd = null;
        target.loginIvPwdEye = null;
        target.loginBtn = null;
        target.loginTvForgetPwd = null;
        target.clear = null;

        // The listeners are removed so these views can no longer call back into the activity after
        // unbind.
        countryView.setOnClickListener(null);
        countryView = null;
        phoneCodeView.setOnClickListener(null);
        phoneCodeView = null;
        pwdEyeView.setOnClickListener(null);
        pwdEyeView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
