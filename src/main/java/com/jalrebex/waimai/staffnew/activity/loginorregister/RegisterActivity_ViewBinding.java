/*
 * Binds a RegisterActivity to its inflated layout. Fifteen views are looked up by id and stored in
 * the activity's fields. Clicks on five of them go to onViewClicked through debouncing listeners,
 * and unbind clears the fields and those listeners.
 */
package com.jalrebex.waimai.staffnew.activity.loginorregister;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.edittext.PhoneEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it, and that is how a repeated call is detected.
     */
    private RegisterActivity target;

    /**
     * These five views keep their click listeners so that unbind can remove them.
     */
    private View layoutPhoneCodeView;
    private View btnCodeView;
    private View pwdEyeView;
    private View nextView;
    private View clearView;

    /**
     * findRequiredView throws with the given description if an id is missing, so the layout must
     * contain all fifteen.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        target.tvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
        // One lookup serves both the field and the listener; castView checks the type before the
        // assignment.
        View view = Utils.findRequiredView(source, R.id.layout_phone_code, "field 'layoutPhoneCode' and method 'onViewClicked'");
        target.layoutPhoneCode = Utils.castView(view, R.id.layout_phone_code, "field 'layoutPhoneCode'", LinearLayout.class);
        layoutPhoneCodeView = view;
        // The debouncing listener ignores clicks until the main thread re-enables it, so rapid
        // taps give one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the field is bound; the activity attaches its own text watcher to it.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PhoneEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
        target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
        btnCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_pwd_eye, "field 'ivPwdEye' and method 'onViewClicked'");
        target.ivPwdEye = Utils.castView(view, R.id.iv_pwd_eye, "field 'ivPwdEye'", ImageView.class);
        pwdEyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCheckMail = Utils.findRequiredViewAsType(source, R.id.iv_check_mail, "field 'ivCheckMail'", ImageView.class);
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
        // The clear button both sets a field and forwards its click.
        view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
        target.clear = Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the fields are bound for check and tvLaw; the activity sets up the check box
        // listener and the link handling itself.
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
        target.tvLaw = Utils.findRequiredViewAsType(source, R.id.tv_law, "field 'tvLaw'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fields releases the activity's references to views from the old layout.
        target.tvPhoneCode = null;
        target.layoutPhoneCode = null;
        target.etPhone = null;
        target.btnCode = null;
        target.etCode = null;
        target.etPwd = null;
        target.ivPwdEye = null;
        target.etEmail = null;
        target.next = null;
        target.ivCheckMail = null;
        target.etFirstName = null;
        target.etLastName = null;
        target.clear = null;
        target.check = null;
        target.tvLaw = null;

        // The listeners are removed so the views no longer call onViewClicked on this activity.
        layoutPhoneCodeView.setOnClickListener(null);
        layoutPhoneCodeView = null;
        btnCodeView.setOnClickListener(null);
        btnCodeView = null;
        pwdEyeView.setOnClickListener(null);
        pwdEyeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
