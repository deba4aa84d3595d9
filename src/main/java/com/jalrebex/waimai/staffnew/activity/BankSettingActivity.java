/*
 * Shows a bank-account form, loads the stored details through the presenter when the activity
 * starts, and posts the edited details back. Control runs init, then initView, then
 * requestBankInfo. The presenter answers through onBankSuccess, which parses the JSON into
 * BankData, builds the bank-type spinner and fills the text fields. Pressing the confirm button
 * checks four text fields in order and, if all are filled, sends them with the selected bank type
 * id to saveBankInfo. onSetSuccess closes the screen when its reply is non-null.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.BaseSpinnerAdapter;
import com.jalrebex.waimai.staffnew.bean.BankData;
import com.jalrebex.waimai.staffnew.bean.BankType;
import com.jalrebex.waimai.staffnew.contract.banksetting.BankSettingPresenter;
import com.jalrebex.waimai.staffnew.contract.banksetting.BankSettingView;
import com.jalrebex.waimai.staffnew.presenter.BankSettingPresenterImpl;
import com.valdavel.framework.base.FrameworkBaseActivity;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.layout.TopbarLayout;

import java.util.List;

public class BankSettingActivity extends FrameworkBaseActivity<BankSettingView, BankSettingPresenter>
        implements BankSettingView {
    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.et_bank_name)
    EditText mEtBankName;
    @BindView(R.id.et_bank_account)
    EditText mEtBankAccount;
    @BindView(R.id.bank_spinner)
    Spinner mBankSpinner;
    @BindView(R.id.bank_iv_spinner)
    ImageView mBankIvSpinner;
    @BindView(R.id.bank_layout_bank)
    LinearLayout mBankLayoutBank;
    @BindView(R.id.et_account_num)
    EditText mEtAccountNum;
    @BindView(R.id.et_account_sort_code)
    EditText mEtAccountSortCode;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_set;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Stays null until onBankSuccess has parsed a reply. submitBankSetting reads the selected bank
     * type from it.
     */
    BaseSpinnerAdapter spinnerAdapter;

    private void initView() {
        mTopbar.titleView.setText(getString(R.string.str_bankset));
        // The fields stay empty until the presenter answers through onBankSuccess or onError.
        getPresenter().requestBankInfo();
    }

    @Override
    public BankSettingPresenter createPresenter() {
        return new BankSettingPresenterImpl();
    }

    @Override
    public void onBankSuccess(String data) {
        // A null reply leaves the form as it was. Non-null data is parsed with fastjson into
        // BankData.
        if (data != null) {
            BankData bankData = JSON.parseObject(data, BankData.class);
            // The spinner is built before the fields are filled, and both read the same parsed
            // object.
            setupBankSpinner(bankData);
            fillBankFields(bankData);
        }
    }

    private void fillBankFields(BankData source) {
        mEtBankName.setText(source.getAccountHolder());
        // Appending "" turns the bank number into text, so 12345 shows as "12345".
        mEtBankAccount.setText(source.getBankNo() + "");
        mEtAccountSortCode.setText(source.getSortCode());
        mEtAccountNum.setText(source.getAccountNumber());
    }

    @Override
    public void onSetSuccess(String data) {
        svProgressHUD.f();
        // finish runs only for non-null data, so a null reply leaves the form open.
        if (data != null)
            finish();
    }

    public void onError(String msg) {

    }

    @OnClick({R.id.bank_layout_bank, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_layout_bank:
                // Tapping the row around the spinner opens the spinner's own dropdown.
                mBankSpinner.performClick();
                break;
            case R.id.btn_sure:
                submitBankSetting();
                break;
        }
    }

    private void submitBankSetting() {
        // Without an adapter nothing happens at all, so tapping confirm before the bank data has
        // loaded gives no message.
        if (spinnerAdapter != null) {
            // The model is taken at the current spinner position before validation, and its id is
            // what gets sent as the bank type.
            BaseSpinnerAdapter.SpinnerModel bankType = spinnerAdapter.getModel(mBankSpinner.getSelectedItemPosition());
            // Checks run in this order: holder name, account, account number, sort code. The first
            // empty one shows its toast and returns, so only one message appears per tap.
            if (TextUtils.isEmpty(mEtBankName.getText().toString())) {
                ToastUtil.show("请输入开户人姓名");
                return;
            }
            if (TextUtils.isEmpty(mEtBankAccount.getText().toString())) {
                ToastUtil.show("请输入开户人账号");
                return;
            }
            if (TextUtils.isEmpty(mEtAccountNum.getText().toString())) {
                ToastUtil.show("enter account number");
                return;
            }
            if (TextUtils.isEmpty(mEtAccountSortCode.getText().toString())) {
                ToastUtil.show("enter Sort Code");
                return;
            }
            svProgressHUD.d();
            getPresenter().saveBankInfo(bankType.getId(), mEtBankName.getText().toString(), mEtBankAccount.getText().toString(), mEtAccountNum.getText().toString(), mEtAccountSortCode.getText().toString());
        }
    }

    private void setupBankSpinner(BankData source) {
        if (source != null) {
            List<BankType> data = source == null ? null : source.getBankTypes();
            // createModel maps each BankType to a SpinnerModel, with bankTypeId as the id and
            // bankName as the label shown through spinner_item_right.
            spinnerAdapter = new BaseSpinnerAdapter<BankType>(data, R.layout.spinner_item_right) {
                @Override
                public BaseSpinnerAdapter.SpinnerModel createModel(BankType t) {
                    BaseSpinnerAdapter.SpinnerModel m = new BaseSpinnerAdapter.SpinnerModel();
                    m.setId(t.getBankTypeId());
                    m.setName(t.getBankName());
                    return m;
                }
            };
            mBankSpinner.setAdapter(spinnerAdapter);
            // Preselects the saved bank type by looking up its id in the adapter.
            mBankSpinner.setSelection(spinnerAdapter.indexOfId(source.getBankTypeId()));
        }
    }
}
