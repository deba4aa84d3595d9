/*
 * Runs the sign-up form: name, phone with a chosen country code, verification code, password and
 * email. Every text watcher and the terms checkbox feed updateNextButton, which reads the fields
 * together with the shared countryCode and agreed state. Next is enabled only when all fields pass
 * their checks, the email is non-empty and the box is ticked. Requesting a code goes through
 * RegisterViewModel.sendCaptcha while a CountDownHelper drives the code button. Next opens the
 * delivery-tools screen with the inputs plus the location from RegisterViewParams, and any
 * RegisterSuccessEvent on the bus closes this screen.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.valdavel.framework.image.ImageLoadRequest;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.utils.CountDownHelper;
import com.jalrebex.waimai.staffnew.common.event.RegisterSuccessEvent;
import com.jalrebex.waimai.staffnew.ui.account.privacy.entity.PrivacyPolicyViewParams;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.tool.entity.DeliveryToolsViewParams;
import com.jalrebex.waimai.staffnew.ui.account.register.main.entity.RegisterViewParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel;
import com.valdavel.framework.common.rx.DisposableManager;
import com.valdavel.framework.common.rx.Rx2Bus;
import com.valdavel.framework.utils.EditTextUtils;
import com.valdavel.framework.utils.EncryptUtils;
import com.valdavel.framework.util.check.InputChecker;
import com.valdavel.framework.widget.edittext.PhoneEditText;

/**
 * 注册页
 *
 * @see RegisterViewModel ViewModel for activity
 * @see RegisterViewParams ViewParams for activity
 */
public class RegisterActivity extends BaseAnalyticsActivity<RegisterViewParams, RegisterViewModel> {

    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.ll_phone_code)
    LinearLayout llPhoneCode;
    @BindView(R.id.et_phone)
    PhoneEditText etPhone;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_pwd_eye)
    ImageView ivPwdEye;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.iv_check_mail)
    ImageView ivCheckMail;
    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.tv_law)
    TextView tvLaw;

    /**
     * Empty until a code is set through onResultReceived. The code request and updateNextButton
     * both refuse to go on while it is empty.
     */
    private String countryCode;
    private CountDownHelper captchaTimer;
    /**
     * Mirrors the terms checkbox. It starts false, so Next stays disabled until the box is ticked.
     */
    private boolean agreed;

    //申请加盟参数
    private String country;
    /**
     * These five values are copied from the view params in initVariable and forwarded unchanged by
     * submitRegister. country is also passed to the policy page when a link is tapped.
     */
    private String city;
    private String cityId;
    private String areaId;
    private String areaName;

    /**
     * Passed to setLinkSpan so that each span's click handler knows which policy address to pick.
     */
    public final int termsType = 1; //用户协议
    public final int privacyType = 2; //隐私协议


    @Override
    public int getContentViewResId() {
        return R.layout.activity_register;
    }

    @Override
    public int getViewCode() {
        return 20030;
    }

    @Override
    public void initVariable(Bundle savedInstanceState) {
        country = getViewParams().getCountry();
        city = getViewParams().getCity();
        cityId = getViewParams().getCityId();
        areaId = getViewParams().getAreaId();
        areaName = getViewParams().getAreaName();
    }

    @Override
    protected Class<RegisterViewModel> getViewModelClass() {
        return RegisterViewModel.class;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Starts with the password masked and the eye icon unselected, so the first tap on the
        // icon reveals the password.
        setPasswordVisible(false);
        // Runs the watcher's onTextChanged once by hand so the code button starts in the state the
        // phone field implies. captchaTimer is still null at this point, which the watcher's null
        // check allows.
        inputWatcher.onTextChanged("", 0, 0, 0);
        captchaTimer = CountDownHelper.create(this, tvGetCaptcha);
        setupLawText();
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        setClickListenersById(new int[]{R.id.ll_phone_code, R.id.tv_get_captcha, R.id.iv_pwd_eye, R.id.tv_next});
        etFirstName.addTextChangedListener(inputWatcher);
        etLastName.addTextChangedListener(inputWatcher);
        etCode.addTextChangedListener(inputWatcher);
        etPwd.addTextChangedListener(inputWatcher);
        etPhone.addTextChangedListener(inputWatcher);
        etEmail.addTextChangedListener(emailWatcher);
        // The lambda only forwards to onAgreeChanged, which keeps agreed in step with the box.
        check.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreeChanged(buttonView, isChecked));
    }

    private void onAgreeChanged(CompoundButton button, boolean isChecked) {
        // The new tick state is stored before Next is recomputed so that updateNextButton reads
        // it, and only then is the click reported to analytics.
        agreed = isChecked;
        updateNextButton();
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }

    @Override
    public void bindData(Bundle savedInstanceState) {
        // Subscribes to RegisterSuccessEvent on the app event bus. The subscription is disposed
        // automatically at ON_DESTROY and is also registered with DisposableManager under this
        // class.
        DisposableManager.addDisposable(RegisterActivity.class, Rx2Bus.getInstance()
                .toObservable(RegisterSuccessEvent.class)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(event -> onRegisterSuccess(event)));
    }

    /**
     * Closes this screen whenever the event arrives; the event's content is not read.
     */
    private void onRegisterSuccess(RegisterSuccessEvent event) throws Exception {
        navigateBack();
    }

    @Override
    protected void onResultReceived(ActivityResultModel model) {
        // Only result code 1001 with a non-null intent is used, and all other results are ignored.
        // A missing or empty extra still goes to setCountryCode, which then shows the placeholder
        // again.
        if (model.getResultCode() == 1001 && model.getResultIntent() != null) {
            String code = model.getResultIntent().getStringExtra("key_country_code");
            setCountryCode(code);
        }
    }


    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_phone_code:
                // Opens the country picker. The chosen code is read back in onResultReceived under
                // key_country_code.
                getNavi().navigate("/app/ui/account/login/country/CountrySelectActivity");
                break;
            case R.id.iv_pwd_eye:
                togglePasswordVisibility();
                break;
            case R.id.tv_get_captcha:
                // These checks stop a request that has no country code or no phone number. The
                // button itself is enabled by InputChecker's phone check, which does not look at
                // countryCode.
                if (StringUtils.isEmpty(countryCode)) {
                    getMsgBox().showMsg(R.string.country_code);
                    return;
                }
                if (StringUtils.isEmpty(etPhone.getTextToString())) {
                    getMsgBox().showMsg(R.string.enter_your_phone);
                    return;
                }
                requestCaptcha();
                break;
            case R.id.tv_next:
                // Next can only be tapped once updateNextButton passes, and that already needs a
                // non-empty email. This adds the "@" test, because the email watcher only changes
                // the icon and does not block anything.
                if (!etEmail.getText().toString().trim().contains("@")) {
                    getMsgBox().showMsg(R.string.string_mail_error);
                    return;
                }

                submitRegister();
                break;
        }
    }

    private void togglePasswordVisibility() {
        // The eye icon's selected state stands for the current visibility. Inverting it and
        // passing the result to setPasswordVisible keeps the icon and the field in step.
        boolean visible = !ivPwdEye.isSelected();
        setPasswordVisible(visible);
    }

    private void setPasswordVisible(boolean visible) {
        EditTextUtils.setPasswordVisible(etPwd, visible);
        ivPwdEye.setSelected(visible);
    }

    /**
     * Shared by the name, phone, code and password fields. onTextChanged refreshes the code button
     * and afterTextChanged refreshes Next.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // While the countdown runs, edits leave the code button alone. Once it has stopped,
            // the next edit sets the button again from the phone number alone.
            if (captchaTimer == null || !captchaTimer.isCounting()) {
                String num = etPhone.getTextToString();
                //获取验证码按钮可用性验证。 1、倒计时状态下不可用。 2、手机号可用
                boolean enable = InputChecker.getInstance().isPhoneValid(num);
                tvGetCaptcha.setEnabled(enable);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateNextButton();
        }
    };

    private TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field hides the icon; any other edit shows the error or tick icon below.
            if (s.length() == 0) {
                ivCheckMail.setVisibility(View.GONE);
                return;
            }
            // Reads the field, trimmed, rather than s. For example, " a@b " counts as containing
            // "@" and shows the tick icon.
            String email = etEmail.getText().toString().trim();
            if (!email.contains("@")) {
                ivCheckMail.setVisibility(View.VISIBLE);
                ImageLoadRequest.getInstance().with(RegisterActivity.this).load(R.mipmap.icon_check_circle_error).into(ivCheckMail);
            } else {
                ivCheckMail.setVisibility(View.VISIBLE);
                ImageLoadRequest.getInstance().with(RegisterActivity.this).load(R.mipmap.icon_check_circle_right).into(ivCheckMail);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateNextButton();
        }
    };

    /**
     * Builds the consent sentence with two clickable, underlined, coloured ranges: the terms title
     * and the privacy title, each found inside the full sentence. LinkMovementMethod is needed for
     * taps on the ClickableSpans to be delivered.
     */
    private void setupLawText() {
        String string = getResources().getString(R.string.string_law_explain);
        String law = getString(R.string.string_terms_of_use);
        String privacy = getString(R.string.string_privacy_policy);

        SpannableString spannableString = new SpannableString(string);

        setLinkSpan(string, spannableString, law, termsType);
        setLinkSpan(string, spannableString, privacy, privacyType);

        tvLaw.setText(spannableString);
        tvLaw.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Checks phone length by country code and, as a side effect, colours the phone text red on
     * failure and back to the normal colour on success. Codes 44, 1 and 39 need exactly 10
     * characters, 61 and 33 need 9, 64 accepts 6 to 10, 86 needs 11, and any other code passes at
     * any length. Example: code "61" with "41234567" (8 characters) returns false and turns the
     * text red. An empty code or phone returns false without changing the colour.
     */
    private boolean isPhoneValid(String phone) {
        if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(phone)) {
            return false;
        }

        // Trimmed so that a code such as " 44" still matches its branch.
        String code = countryCode.trim();
        if ("44".equals(code) || "1".equals(code) || "39".equals(code)) {
            if (phone.length() != 10) {
                etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_FF3B30));
                return false;
            } else {
                etPhone.setTextColor(ContextCompat.getColor(this, R.color.c_3B3B4D));
            }

        } else if ("61".equals(code) || "33".equals(code)) {
            if (phone.length() != 9) {
                etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_FF3B30));
                return false;
            } else {
                etPhone.setTextColor(ContextCompat.getColor(this, R.color.c_3B3B4D));
            }

        } else if ("64".equals(code) || "86".equals(code)) {

            if ("64".equals(code)) {
                if (6 > phone.length() || phone.length() > 10) {
                    etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_FF3B30));
                    return false;
                } else {
                    etPhone.setTextColor(ContextCompat.getColor(this, R.color.c_3B3B4D));
                }

            } else {
                if (phone.length() != 11) {
                    etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_FF3B30));
                    return false;
                } else {
                    etPhone.setTextColor(ContextCompat.getColor(this, R.color.c_3B3B4D));
                }

            }

        } else {
            etPhone.setTextColor(ContextCompat.getColor(this, R.color.c_3B3B4D));
        }
        return true;
    }

    /**
     * Shows "+ " before the code, so "44" is displayed as "+ 44"; an empty code shows the
     * placeholder string. Next is recomputed because isPhoneValid depends on the code.
     */
    private void setCountryCode(String code) {
        countryCode = code;
        if (TextUtils.isEmpty(code)) {
            tvPhoneCode.setText(getString(R.string.country_code));
        } else {
            String countryStr = "+ " + code;
            tvPhoneCode.setText(countryStr);
        }
        updateNextButton();
    }

    private void requestCaptcha() {
        // The countdown is reset before the request and started right after it is sent, not when
        // the response arrives, so the button locks whatever the outcome.
        captchaTimer.reset();
        String phone = etPhone.getTextToString();

        // The field is made focusable first, because requestFocus has no effect on a view that
        // cannot take focus.
        etCode.setFocusable(true);
        etCode.setFocusableInTouchMode(true);
        etCode.requestFocus();

        InputMethodManager imm = (InputMethodManager) this.getSystemService(
                this.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etCode, InputMethodManager.SHOW_FORCED);
        getViewModel().sendCaptcha(countryCode, phone);
        captchaTimer.start();
    }

    /**
     * The conditions use short-circuit &&, so isPhoneValid, and its recolouring, runs only after
     * both names, the country code and the phone are non-empty. The code and password rules come
     * from InputChecker.
     */
    private void updateNextButton() {
        boolean hasInput = !TextUtils.isEmpty(etFirstName.getText().toString().trim())
                && !TextUtils.isEmpty(etLastName.getText().toString().trim())
                && !TextUtils.isEmpty(countryCode)
                && !TextUtils.isEmpty(etPhone.getTextToString())
                && isPhoneValid(etPhone.getTextToString())
                && InputChecker.getInstance().isCodeValid(etCode.getText().toString())
                && InputChecker.getInstance().isPasswordValid(etPwd.getText().toString());

        // An empty email forces false and hides the mail icon. agreed is applied last, so an
        // unticked box disables Next even when every field is valid.
        if (hasInput && TextUtils.isEmpty(etEmail.getText().toString().trim())) {
            ivCheckMail.setVisibility(View.GONE);
            hasInput = false;
        }
        hasInput = hasInput && agreed;
        tvNext.setEnabled(hasInput);
    }

    /**
     * Nothing is registered here. The method packs the form fields and the location values into
     * DeliveryToolsViewParams and opens the delivery-tools screen with them.
     */
    private void submitRegister() {
        DeliveryToolsViewParams viewParams = new DeliveryToolsViewParams();
        viewParams.setCountryCode(countryCode);
        viewParams.setAccount(etPhone.getTextToString());
        // Only the password goes through EncryptUtils. The other fields are passed as typed,
        // untrimmed.
        viewParams.setPassword(EncryptUtils.md5(etPwd.getText().toString()));
        viewParams.setCaptcha(etCode.getText().toString());
        viewParams.setFirstName(etFirstName.getText().toString());
        viewParams.setLastName(etLastName.getText().toString());
        viewParams.setEmail(etEmail.getText().toString());
        viewParams.setCountry(country);
        viewParams.setCity(city);
        viewParams.setCityId(cityId);
        viewParams.setAreaId(areaId);
        viewParams.setAreaName(areaName);

        getNavi().open("/app/ui/account/register/choose/tool/DeliveryToolsActivity", viewParams);
    }

    private void setLinkSpan(String string, SpannableString spannableString, String special, int type) {

        UnderlineSpan underlineSpan = new UnderlineSpan();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_35A0F6));

        ClickableSpan spanLaw = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String law = "";
                if (type == termsType) {
                    law = "https://pages.example/readme/registration_agreement?appTypeId=2&countryCode=";
                } else if (type == privacyType) {
                    law = "https://pages.example/readme/privacy_agreement?appTypeId=2&countryCode=";
                }
                // country is read from the field when the link is clicked, not when the span was
                // built.
                getNavi().open("/app/ui/account/privacy/PrivacyPolicyHtmlActivity", new PrivacyPolicyViewParams(country, law));

                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };

        int startIndexUserAgreement = string.indexOf(special);
        int endIndexUserAgreement = string.indexOf(special) + special.length();
        spannableString.setSpan(spanLaw, startIndexUserAgreement, endIndexUserAgreement, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(underlineSpan, startIndexUserAgreement, endIndexUserAgreement, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, startIndexUserAgreement, endIndexUserAgreement, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
