/*
 * Runs a sign-up form for phone, SMS code, password, names and email, and opens the next
 * registration step with all the values in a map. One shared text watcher rechecks the fields on
 * each edit. The next button is enabled only while every field passes and the terms box is ticked.
 * A countdown helper controls the send-code button, and the country code comes back from a picker
 * through onActivityResult. A CloseEvent on the bus finishes the screen until it is destroyed.
 */
package com.jalrebex.waimai.staffnew.activity.loginorregister;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.RegisterContract;
import com.jalrebex.waimai.staffnew.event.CloseEvent;
import com.jalrebex.waimai.staffnew.presenter.RegisterPresenter;
import com.jalrebex.waimai.staffnew.utils.CountDownHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.route.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.image.ImageLoadRequest;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.valdavel.framework.util.ActivityUtils;
import com.valdavel.framework.utils.EditTextUtils;
import com.valdavel.framework.utils.EncryptUtils;
import app.toast.ToastUtil;
import com.valdavel.framework.util.check.InputChecker;
import com.valdavel.framework.widget.edittext.PhoneEditText;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends FrameworkBaseActivity<RegisterContract.View, RegisterContract.Presenter> implements RegisterContract.View {

    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.layout_phone_code)
    LinearLayout layoutPhoneCode;
    @BindView(R.id.et_phone)
    PhoneEditText etPhone;
    @BindView(R.id.btn_code)
    TextView btnCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_pwd_eye)
    ImageView ivPwdEye;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.iv_check_mail)
    ImageView ivCheckMail;
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.tv_law)
    TextView tvLaw;

    /**
     * These tags are passed to setClickableSpan so each span's click opens the matching page for
     * country.
     */
    public final int TERMS_OF_USE = 1;
    public final int PRIVACY_POLICY = 2;

    /**
     * Mirrors the check box; only its change listener writes this value.
     */
    private boolean agreedToTerms;
    /**
     * Null until the picker returns a code. Until then updateNextButton keeps next disabled and
     * isPhoneValid returns false.
     */
    private String countryCode;

    /**
     * Null until init creates it; the phone watcher checks for null because it can run before
     * that.
     */
    private CountDownHelper countdownHelper;

    /**
     * country, city, cityId, areaId and areaName are package-private so the injector can set them;
     * they are only forwarded in buildRegisterParams.
     */
    String country;

    String city;

    String cityId;

    String areaId;

    String areaName;

    @Override
    protected void init(Bundle savedInstanceState) {
        ActivityUtils.init(this);
        // The password starts hidden. From then on, the eye's selected state is the only record of
        // visibility that the toggle reads.
        setPasswordVisible(false);
        // The watcher is run once by hand so that btnCode starts in the state the initial phone
        // text warrants. countdownHelper is still null at this point, which the watcher allows.
        phoneTextWatcher.onTextChanged("", 0, 0, 0);
        countdownHelper = CountDownHelper.create(this, btnCode);
        setupListeners();
        setupLawText();
        // AutoDispose ends the subscription at ON_DESTROY, so a CloseEvent posted after that no
        // longer calls finish.
        RxSubscriptionManager.add(RegisterActivity.class, Rx2Bus.getInstance().toObservable(CloseEvent.class)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(RegisterActivity.this::onFinishEvent));
    }

    private void onFinishEvent(CloseEvent event) throws Exception {
        finish();
    }

    private void setupListeners() {
        // Five fields share phoneTextWatcher. Email has its own watcher because it also updates
        // the check icon.
        etFirstName.addTextChangedListener(phoneTextWatcher);
        etLastName.addTextChangedListener(phoneTextWatcher);
        etCode.addTextChangedListener(phoneTextWatcher);
        etPwd.addTextChangedListener(phoneTextWatcher);
        etPhone.addTextChangedListener(phoneTextWatcher);
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty email hides the icon. Otherwise "@" decides the icon: "a@b" shows the
                // right icon and "ab" shows the error icon.
                if (s.length() == 0) {
                    ivCheckMail.setVisibility(View.GONE);
                    return;
                }
                if (!etEmail.getText().toString().trim().contains("@")) {
                    ivCheckMail.setVisibility(View.VISIBLE);
                    ImageLoadRequest.getInstance().with(RegisterActivity.this).load(R.mipmap.icon_check_circle_error).into(ivCheckMail).build().show();
                } else {
                    ivCheckMail.setVisibility(View.VISIBLE);
                    ImageLoadRequest.getInstance().with(RegisterActivity.this).load(R.mipmap.icon_check_circle_right).into(ivCheckMail).build().show();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Email edits also feed into the next button's state.
                updateNextButton();
            }
        });
        check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The flag is stored before the recompute because updateNextButton reads
            // agreedToTerms.
            agreedToTerms = isChecked;
            updateNextButton();
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    private void setupLawText() {
        // Makes the terms and privacy phrases inside the legal sentence tappable, underlined and
        // blue.
        String policyDone = getResources().getString(R.string.string_law_explain);
        String termsOfUse = getString(R.string.string_terms_of_use);
        String privacyPolicy = getString(R.string.string_privacy_policy);

        SpannableString spannableString = new SpannableString(policyDone);
        setClickableSpan(policyDone, spannableString, termsOfUse, TERMS_OF_USE);
        setClickableSpan(policyDone, spannableString, privacyPolicy, PRIVACY_POLICY);

        tvLaw.setText(spannableString);
        // Without LinkMovementMethod, the TextView does not pass taps to ClickableSpan.
        tvLaw.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setClickableSpan(String policyDone, SpannableString spannableString, String text, int style) {
        UnderlineSpan underlineSpan = new UnderlineSpan();
        ForegroundColorSpan clickableSpanBlue = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_35A0F6));
        ClickableSpan click = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // style picks the page; both pages receive the country value from the launch
                // intent.
                if (style == TERMS_OF_USE) {
                    ArouterProxy.get(MapRouteProxy.class).openTermsOfUse(country);
                } else if (style == PRIVACY_POLICY) {
                    ArouterProxy.get(MapRouteProxy.class).openPrivacyPolicy(country);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };

        int start = policyDone.indexOf(text);
        int end = policyDone.indexOf(text) + text.length();

        spannableString.setSpan(click, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpanBlue, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public RegisterContract.Presenter createPresenter() {
        return new RegisterPresenter();
    }

    @OnClick({R.id.btn_code, R.id.layout_phone_code, R.id.iv_pwd_eye, R.id.next, R.id.clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                sendVerificationCode();
                break;
            case R.id.layout_phone_code:
                ArouterProxy.get(MapRouteProxy.class).openCountryCodePicker(RegisterActivity.this);
                break;
            case R.id.iv_pwd_eye:
                togglePasswordVisibility();
                break;
            case R.id.next:
                // The enabled state only requires a non-blank email, so the "@" test is repeated
                // here and a toast is shown when it fails.
                if (etEmail.getText().toString().trim().contains("@")) {
                    ArouterProxy.get(MapRouteProxy.class).openRegisterInfo(buildRegisterParams());
                } else {
                    ToastUtil.show(R.string.string_mail_error);
                }
                break;
            case R.id.clear:
                // setText fires phoneTextWatcher, so next is recomputed and ends disabled for the
                // empty number.
                etPhone.setText("");
                clear.setVisibility(View.GONE);
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 101 and RESULT_OK are used; the "code" extra becomes the
        // country code.
        if (data != null && requestCode == 101 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            String codeStr = extras.getString("code");
            setCountryCode(codeStr);
        }
    }

    /**
     * Shows a success toast and closes this screen.
     */
    public void register(String responseStr) {
        ToastUtil.show(R.string.register_success);
        finish();
    }

    @Override
    public void getCode(String responseStr) {
        ToastUtil.show(R.string.post_verification_code_success);
    }

    private void togglePasswordVisibility() {
        // Inverts the current state, which is read from the eye's selected flag.
        setPasswordVisible(!ivPwdEye.isSelected());
    }

    /**
     * Sets the field's visibility and the icon's selected state together so the two cannot drift
     * apart.
     */
    private void setPasswordVisible(boolean visible) {
        EditTextUtils.setPasswordVisible(etPwd, visible);
        ivPwdEye.setSelected(visible);
    }

    private TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // While a countdown runs, btnCode is left alone so the helper keeps control of it;
            // otherwise it is enabled only when InputChecker accepts the phone.
            boolean isCountDown = countdownHelper != null && countdownHelper.isCounting();
            if (!isCountDown) {
                boolean isPhoneValid = InputChecker.getInstance().isPhoneValid(etPhone.getTextToString());
                btnCode.setEnabled(isPhoneValid);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit to any of the five shared fields recomputes next.
            updateNextButton();
        }
    };

    /**
     * Next is enabled only when first and last name are non-blank after trim, countryCode is set,
     * the phone is non-empty and of valid length, the code and password pass InputChecker, the
     * email is non-blank, and the terms are agreed. The isPhoneValid call also recolours the phone
     * text on every recompute.
     */
    private void updateNextButton() {
        boolean nextButtonStatus;
        if (!TextUtils.isEmpty(etFirstName.getText().toString().trim()) && !TextUtils.isEmpty(etLastName.getText().toString().trim()) && !TextUtils.isEmpty(countryCode)
                && !TextUtils.isEmpty(etPhone.getTextToString())
                && isPhoneValid(etPhone.getTextToString())
                && InputChecker.getInstance().isCodeValid(etCode.getText().toString())
                && InputChecker.getInstance().isPasswordValid(etPwd.getText().toString())) {
            nextButtonStatus = !TextUtils.isEmpty(etEmail.getText().toString().trim()) && agreedToTerms;
            // A blank email hides the check icon here as well as in the email watcher.
            if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
                ivCheckMail.setVisibility(View.GONE);
            }
        } else {
            nextButtonStatus = false;
        }
        next.setEnabled(nextButtonStatus);
    }

    // Checks the phone length expected for the selected country code and colours the input accordingly
    private boolean isPhoneValid(String phone) {
        if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(phone)) {
            return false;
        }
        String code = countryCode.trim();
        // Required lengths: 10 digits for 44, 1 and 39; 9 for 61 and 33; 6 to 10 for 64; 11 for
        // 86. For example, code "64" with 5 digits turns the text red and returns false.
        if ("44".equals(code) || "1".equals(code) || "39".equals(code)) {
            if (phone.length() != 10) {
                etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_FF3B30));
                return false;
            } else {
                etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_3B3B4D));
                return true;
            }
        } else if ("61".equals(code) || "33".equals(code)) {
            if (phone.length() != 9) {
                etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_FF3B30));
                return false;
            } else {
                etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_3B3B4D));
                return true;
            }
        } else if ("64".equals(code)) {
            if (phone.length() < 6 || phone.length() > 10) {
                etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_FF3B30));
                return false;
            } else {
                etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_3B3B4D));
                return true;
            }
        } else if ("86".equals(code)) {
            if (phone.length() != 11) {
                etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_FF3B30));
                return false;
            } else {
                etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_3B3B4D));
                return true;
            }
        }
        // Any other non-empty code accepts a phone of any length.
        etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_3B3B4D));
        return true;
    }

    private void setCountryCode(String countryCodeStr) {
        // An empty code shows the placeholder string; "86" is shown as "+ 86".
        this.countryCode = countryCodeStr;
        if (TextUtils.isEmpty(countryCodeStr)) {
            tvPhoneCode.setText(getString(R.string.country_code));
        } else {
            String text = "+ " + countryCodeStr;
            tvPhoneCode.setText(text);
        }
    }

    private Map<String, String> buildRegisterParams() {
        // The values are read untrimmed, although the validation trimmed the names and email.
        String firstName = etFirstName.getText().toString();
        String lastName = etLastName.getText().toString();
        String phone = etPhone.getTextToString();
        String code = etCode.getText().toString();
        String pwd = etPwd.getText().toString();
        String mail = etEmail.getText().toString();

        Map<String, String> infoMap = new HashMap<>();
        infoMap.put("countryCode", countryCode);
        infoMap.put("account", phone);
        // Only the MD5 form from EncryptUtils is placed in the map, not the typed password.
        infoMap.put("password", EncryptUtils.md5(pwd));
        infoMap.put("captcha", code);
        infoMap.put("firstName", firstName);
        infoMap.put("lastName", lastName);
        infoMap.put("email", mail);
        infoMap.put("country", country);
        infoMap.put("city", city);
        infoMap.put("cityId", cityId);
        infoMap.put("areaId", areaId);
        infoMap.put("areaName", areaName);
        return infoMap;
    }

    private void sendVerificationCode() {
        // Uses countdownHelper, so this depends on init having run.
        countdownHelper.prepare();
        String phoneInput = etPhone.getTextToString();
        // The field is made focusable before requestFocus, which has no effect on a view that
        // cannot take focus.
        etCode.setFocusable(true);
        etCode.setFocusableInTouchMode(true);
        etCode.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etCode, 2);
        // The request goes to the presenter before the countdown starts; success is reported back
        // through getCode.
        getPresenter().getVerificationCode(phoneInput, countryCode);
        countdownHelper.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }
}
