/*
 * Password-reset screen: the user enters a phone number, requests a verification code, types a new
 * password twice and submits it. Requests go through the presenter (sendCode, resetPwd), whose
 * success callbacks getCode and reSetPwd start the code countdown or close the screen. One
 * TextWatcher shared by all four inputs re-decides, on every keystroke, whether the code button
 * and the submit button are enabled. The area code sent with both requests comes from the intent,
 * or the app's country code, and is replaced by the result of the area-code picker.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.ForgetPwdContract;
import com.jalrebex.waimai.staffnew.dialog.NormalDialogBuilder;
import com.jalrebex.waimai.staffnew.presenter.ForgetPwdPresenter;
import com.jalrebex.waimai.staffnew.utils.CountDownHelper;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.utils.EditTextUtils;
import com.valdavel.framework.utils.EncryptUtils;
import app.toast.ToastUtil;
import com.valdavel.framework.util.check.InputChecker;
import com.valdavel.framework.widget.edittext.PhoneEditText;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class ForgetPwdActivity extends FrameworkBaseActivity<ForgetPwdContract.View, ForgetPwdContract.Presenter> implements ForgetPwdContract.View {

    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.layout_phone_code)
    LinearLayout layoutPhoneCode;
    @BindView(R.id.forget_et_phone)
    PhoneEditText forgetEtPhone;
    @BindView(R.id.forget_btn_code)
    Button forgetBtnCode;
    @BindView(R.id.forget_et_code)
    EditText forgetEtCode;
    @BindView(R.id.forget_et_pwd)
    EditText forgetEtPwd;
    @BindView(R.id.forget_iv_pwd_eye)
    ImageView forgetIvPwdEye;
    @BindView(R.id.forget_et_pwd_again)
    EditText forgetEtPwdAgain;
    @BindView(R.id.forget_iv_pwd_again_eye)
    ImageView forgetIvPwdAgainEye;
    @BindView(R.id.forget_btn)
    Button forgetBtn;
    @BindView(R.id.topbar)
    TopbarLayout topBar;
    private String phone;
    /**
     * Created in initViews after the watcher's first manual run, so it is still null at that
     * point; the watcher checks for null for that reason.
     */
    private CountDownHelper codeTimer;

    private String intentAreaCode;
    /**
     * Value sent with both requests; it is set only through showAreaCode, so the label and the
     * request always agree.
     */
    private String areaCode;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both extras are optional and are null when absent. The phone fills the input and the
        // area code, the current country's when absent, is shown in the label and sent with
        // requests.
        this.phone = getIntent().getStringExtra("phone");
        this.intentAreaCode = getIntent().getStringExtra("areacode");
        initViews();
        bindTextWatchers();
    }

    /**
     * Shared by the phone, code and both password fields, so a change in any one of them
     * re-evaluates both buttons.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // While the countdown runs, the code button's state is not touched here, so typing a
            // valid phone cannot re-enable it before the countdown ends.
            boolean timerIsCounting = codeTimer != null && codeTimer.isCounting();
            if (!timerIsCounting) {
                String phone = forgetEtPhone.getTextToString();
                boolean validPhone = InputChecker.getInstance().isPhoneValid(phone);
                forgetBtnCode.setEnabled(validPhone);
            }
            // The silent check tests only each field's format, not that the two passwords match,
            // so submit can be enabled with different passwords; the mismatch is reported on
            // click.
            boolean validateForm = validateForm(true);
            forgetBtn.setEnabled(validateForm);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public ForgetPwdContract.Presenter createPresenter() {
        return new ForgetPwdPresenter();
    }

    private void showAreaCode(String areaCode) {
        this.areaCode = areaCode;
        String codeTV = this.areaCode;
        // A picked code of "1" is shown as "+ 1", with a space; areaCode itself keeps the bare
        // value.
        codeTV = "+ " + codeTV;
        tvPhoneCode.setText(codeTV);
    }

    private void togglePasswordVisible(boolean isOriginal) {
        // The eye icon's selected state mirrors visibility, so the toggle reads it and applies the
        // opposite.
        boolean visible = !(isOriginal ? forgetIvPwdEye : forgetIvPwdAgainEye).isSelected();
        setPasswordVisible(isOriginal, visible);
    }

    /**
     * Changes the input and its eye icon together so they cannot drift apart; isOriginal picks the
     * first password pair, otherwise the confirmation pair.
     */
    private void setPasswordVisible(boolean isOriginal, boolean visible) {
        EditText passwordText = isOriginal ? forgetEtPwd : forgetEtPwdAgain;
        View eye = isOriginal ? forgetIvPwdEye : forgetIvPwdAgainEye;
        EditTextUtils.setPasswordVisible(passwordText, visible);
        eye.setSelected(visible);
    }

    @OnClick({R.id.forget_btn, R.id.forget_btn_code, R.id.forget_iv_pwd_again_eye, R.id.forget_iv_pwd_eye, R.id.layout_phone_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_phone_code:
                ArouterProxy.create(MapRouteProxy.class).openAreaCode(this);
                break;
            case R.id.forget_iv_pwd_again_eye:
                togglePasswordVisible(false);
                break;
            case R.id.forget_iv_pwd_eye:
                togglePasswordVisible(true);
                break;
            case R.id.forget_btn_code:
                sendVerificationCode();
                break;
            case R.id.forget_btn:
                // With false, validation shows the first failing field to the user and blocks the
                // request.
                if (validateForm(false)) {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        String phone = forgetEtPhone.getTextToString();
        String code = forgetEtCode.getText().toString();
        String originNewPwd = forgetEtPwd.getText().toString();
        // Only the first field is hashed and sent; validateForm has already checked that the
        // confirmation equals it. The server receives the MD5 digest, not the typed text.
        String pwd = EncryptUtils.md5(originNewPwd);
        getPresenter().resetPwd(areaCode, phone, code, pwd);
    }

    private void sendVerificationCode() {
        // prepare runs before the request, but start is called only from getCode on success.
        codeTimer.prepare();
        String phone = forgetEtPhone.getTextToString();
        getPresenter().sendCode(phone, areaCode);
    }

    /**
     * With invisibleError true it returns a silent AND of four format checks for button enabling.
     * With false it checks phone, code, password, then equality in that order and reports only the
     * first failure, as a dialog for the phone and a toast otherwise.
     */
    private boolean validateForm(boolean invisibleError) {
        String phone = forgetEtPhone.getTextToString();
        String code = forgetEtCode.getText().toString();
        String originPwd = forgetEtPwd.getText().toString();
        String originNewPwd = forgetEtPwdAgain.getText().toString();
        if (invisibleError) {
            return InputChecker.getInstance().isPhoneValid(phone) && InputChecker.getInstance().isCodeValid(code)
                    && InputChecker.getInstance().isPasswordValid(originPwd) && InputChecker.getInstance().isPasswordValid(originNewPwd);
        }
        if (!InputChecker.getInstance().isPhoneValid(phone)) {
            NormalDialogBuilder.create().message(R.string.phone_error).show(getSupportFragmentManager());
        } else if (!InputChecker.getInstance().isCodeValid(code)) {
            ToastUtil.show(R.string.code_error);
        } else if (!InputChecker.getInstance().isPasswordValid(originPwd)) {
            ToastUtil.show(R.string.psw_error);
        } else if (!originPwd.equals(originNewPwd)) {
            ToastUtil.show(R.string.sure_pwd_different);
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void getCode(String t) {
        ToastUtil.show(R.string.post_verification_code_success);
        // The countdown starts only once the server has confirmed the code was sent.
        codeTimer.start();
    }

    @Override
    public void reSetPwd(String t) {
        ToastUtil.show(R.string.find_pwd_success);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return com.jalrebex.waimai.staffnew.R.layout.activity_forget_pwd;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result (request 101, RESULT_OK) is taken; cancelled or foreign results
        // leave the current area code unchanged.
        if (data != null && requestCode == 101 && resultCode == RESULT_OK) {
            String areaCode = data.getExtras().getString("code");
            showAreaCode(areaCode);
        }
    }

    private void initViews() {
        topBar.setTitle(getString(R.string.find_pwd));
        // The phone extra may be null. Watchers are not attached yet, so this setText does not
        // trigger the shared watcher.
        forgetEtPhone.setText(phone);

        //默认收起密码
        setPasswordVisible(false, false);
        setPasswordVisible(true, false);
        //验证按钮及提交按钮默认置灰
        textWatcher.onTextChanged("", 0, 0, 0);

        // Created after the manual watcher run above; from then on the watcher consults its
        // counting state.
        codeTimer = CountDownHelper.create(this, forgetBtnCode);

        // The intent's code wins; without it the app's current country code is used.
        showAreaCode(intentAreaCode != null ? intentAreaCode : MainApplication.getCountryCode());
    }

    /**
     * Attached last so the text set during initViews does not fire the watcher; its initial state
     * was already computed by the explicit call.
     */
    private void bindTextWatchers() {
        forgetEtPhone.addTextChangedListener(textWatcher);
        forgetEtCode.addTextChangedListener(textWatcher);
        forgetEtPwd.addTextChangedListener(textWatcher);
        forgetEtPwdAgain.addTextChangedListener(textWatcher);
    }
}
