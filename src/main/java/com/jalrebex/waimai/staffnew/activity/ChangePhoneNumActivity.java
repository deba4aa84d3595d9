/*
 * Lets the user replace the phone number shown from the stored user info. The user enters a new
 * number and a verification code, and the presenter is asked first to send a code and then to
 * apply the update. One text watcher on both inputs keeps the send and confirm buttons enabled
 * only while InputChecker accepts the input, but a countdown helper controls the send button while
 * it runs. The country prefix beside the number comes from a picker screen, and it is read back
 * with its leading plus sign removed.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.changephone.ChangePhoneNumPresenter;
import com.jalrebex.waimai.staffnew.contract.changephone.ChangePhoneNumView;
import com.jalrebex.waimai.staffnew.dialog.NormalDialogBuilder;
import com.jalrebex.waimai.staffnew.presenter.ChangePhoneNumPresenterImpl;
import com.jalrebex.waimai.staffnew.utils.CountDownHelper;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.manager.LocationManager2;
import app.toast.ToastUtil;
import com.valdavel.framework.util.check.InputChecker;
import com.valdavel.framework.widget.edittext.PhoneEditText;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class ChangePhoneNumActivity extends FrameworkBaseActivity<ChangePhoneNumView, ChangePhoneNumPresenter> implements ChangePhoneNumView {
    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.tv_old_num)
    TextView mTvOldNum;
    @BindView(R.id.tv_phone_code)
    TextView mTvPhoneCode;
    @BindView(R.id.layout_phone_code)
    LinearLayout mLayoutPhoneCode;
    @BindView(R.id.et_phone_num)
    PhoneEditText mEtPhoneNum;
    @BindView(R.id.btn_send_verify_code)
    Button mBtnSendVerifyCode;
    @BindView(R.id.et_verify_code)
    PhoneEditText mEtVerifyCode;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    private String phoneCode;
    /**
     * Created in initView and released in onDestroy; the watcher treats a null helper as a timer
     * that is not running.
     */
    private CountDownHelper countDownHelper;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // While the countdown runs, the watcher leaves the send button alone, so typing cannot
            // re-enable it early; otherwise the button follows the validity of the phone number.
            boolean timerIsRunning = ChangePhoneNumActivity.this.countDownHelper == null ? false : ChangePhoneNumActivity.this.countDownHelper.isRunning();
            if (!timerIsRunning) {
                String phoneNum = ChangePhoneNumActivity.this.mEtPhoneNum.getText().toString().trim();
                boolean phoneVerify = InputChecker.getInstance().isPhoneValid(phoneNum);
                ChangePhoneNumActivity.this.mBtnSendVerifyCode.setEnabled(phoneVerify);
            }

            // The confirm button uses the silent check, so typing never pops up a dialog or a
            // toast.
            boolean inputOk = ChangePhoneNumActivity.this.validateInput(true);
            ChangePhoneNumActivity.this.mBtnSure.setEnabled(inputOk);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        this.initView();
    }

    private void initView() {
        this.mTopbar.titleView.setText(this.getString(R.string.str_change_phone));
        // Created before the watchers are added, because the watcher queries it on every text
        // change.
        this.countDownHelper = CountDownHelper.create(this, this.mBtnSendVerifyCode);
        this.mEtVerifyCode.addTextChangedListener(this.textWatcher);
        this.mEtPhoneNum.addTextChangedListener(this.textWatcher);
        // Default prefix. Both presenter calls drop its first character, so the text must start
        // with a plus sign.
        this.mTvPhoneCode.setText("+86");
        this.mTvOldNum.setText(LocationManager2.getUserInfo().getPhoneNum());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_num;
    }

    @Override
    public ChangePhoneNumPresenter createPresenter() {
        return new ChangePhoneNumPresenterImpl();
    }

    @OnClick({R.id.tv_phone_code, R.id.layout_phone_code, R.id.btn_send_verify_code, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_verify_code:
                this.sendVerifyCode();
                break;
            case R.id.btn_sure:
                // This is the full check, with messages; the update is sent only when both inputs
                // pass.
                boolean validate = this.validateInput(false);
                if (validate) {
                    // substring(1) strips the plus sign, so "+86" is sent as "86".
                    this.getPresenter().updatePhoneNum(this.mEtPhoneNum.getTextToString().trim(), this.mEtVerifyCode.getTextToString().trim(), this.mTvPhoneCode.getText().toString().trim().substring(1));
                }
                break;
            // Taps on the prefix text and on its surrounding layout both open the picker.
            case R.id.layout_phone_code:
            case R.id.tv_phone_code:
                ArouterProxy.create(MapRouteProxy.class).navigate(this);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Result of the country code picker
            if (requestCode == 101 && resultCode == -1) {
                // Only a successful result is applied (-1 is Activity.RESULT_OK). The code is
                // shown with the plus added back, so a later substring(1) yields it again.
                String code = data.getExtras().getString("code");
                this.mTvPhoneCode.setText("+" + code);
                this.phoneCode = code;
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is released and dropped here, the counterpart of its creation in initView.
        if (this.countDownHelper != null) {
            this.countDownHelper.release();
            this.countDownHelper = null;
        }

    }

    @Override
    public void onCodeSuccess(String msg) {
        LogUtils.log("获取验证码成功" + msg);
    }

    @Override
    public void onUpdateSuccess(String msg) {
        ToastUtil.show(this.getString(R.string.str_change_success));
    }

    public void onError(String msg) {
    }

    private boolean validateInput(boolean simple) {
        String phoneNum = this.mEtPhoneNum.getText().toString().trim();
        String verifyCode = this.mEtVerifyCode.getText().toString().trim();
        if (simple) {
            // Silent mode returns only the combined result, with no user feedback.
            return InputChecker.getInstance().isPhoneValid(phoneNum) && InputChecker.getInstance().isCodeValid(verifyCode);
        } else if (!InputChecker.getInstance().isPhoneValid(phoneNum)) {
            NormalDialogBuilder.create().setMessage(R.string.phone_error).show(this.getSupportFragmentManager());
            return false;
        } else if (!InputChecker.getInstance().isCodeValid(verifyCode)) {
            ToastUtil.show(R.string.code_error);
            return false;
        } else {
            return true;
        }
    }

    private void sendVerifyCode() {
        String phoneNum = this.mEtPhoneNum.getTextToString().trim();
        if (!InputChecker.getInstance().isPhoneValid(phoneNum)) {
            NormalDialogBuilder.create().setMessage(R.string.phone_error).show(this.getSupportFragmentManager());
        } else {
            // Any earlier countdown is cancelled before the request and a new one is started after
            // it, so the timer restarts with each send.
            if (this.countDownHelper != null) {
                this.countDownHelper.cancel();
            }

            this.getPresenter().requestVerifyCode(phoneNum, "", this.mTvPhoneCode.getText().toString().trim().substring(1));
            this.countDownHelper.start();
        }
    }
}
