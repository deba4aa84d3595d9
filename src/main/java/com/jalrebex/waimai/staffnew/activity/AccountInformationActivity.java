/*
 * Bank account form whose visible fields and titles depend on the country number from
 * LocationManager2. init sets the field visibility first, then shows a loading state and asks the
 * presenter for the saved account. The success callback fills every field, and the failure
 * callback shows the error state, from which onRetry loads again. Submitting checks only the
 * visible fields and stops at the first empty one with a toast; if all pass, it copies every field
 * into a BankNewModel and sends it through the presenter. On success the screen closes; on failure
 * it stays open and shows the message.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.BankNewModel;
import com.jalrebex.waimai.staffnew.contract.AccountInformationContract;
import com.jalrebex.waimai.staffnew.presenter.AccountInformationPresenter;
import com.jalrebex.waimai.staffnew.widget.TopTextBottomEditView;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.manager.LocationManager2;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.edittext.SwitchFocusInput;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class AccountInformationActivity
        extends FrameworkBaseActivity<AccountInformationContract.View, AccountInformationPresenter>
        implements AccountInformationContract.View {
    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.layout_account_name)
    TopTextBottomEditView layoutAccountName;

    @BindView(R.id.layout_account_number)
    TopTextBottomEditView layoutAccountNumber;

    @BindView(R.id.layout_bsb)
    LinearLayout layoutBsb;
    @BindView(R.id.input_bsb)
    SwitchFocusInput inputBsb;

    @BindView(R.id.layout_bank_number)
    TopTextBottomEditView layoutBankNumber;
    @BindView(R.id.layout_branch_number)
    TopTextBottomEditView layoutBranchNumber;

    @BindView(R.id.layout_sort_code)
    LinearLayout layoutSortCode;
    @BindView(R.id.input_sort_code)
    SwitchFocusInput inputSortCode;

    @BindView(R.id.layout_iban)
    TopTextBottomEditView layoutIban;
    @BindView(R.id.layout_swift_code)
    TopTextBottomEditView layoutSwiftCode;

    @BindView(R.id.layout_routing_number)
    LinearLayout layoutRoutingNumber;
    @BindView(R.id.input_routing_number)
    SwitchFocusInput inputRoutingNumber;

    @BindView(R.id.layout_bank_name)
    TopTextBottomEditView layoutBankName;

    @BindView(R.id.layout_branch_name)
    TopTextBottomEditView layoutBranchName;
    @BindView(R.id.layout_deposit_type)
    TopTextBottomEditView layoutDepositType;

    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        // Runs after initView, so the fields for the country are already visible when the data
        // arrives.
        loadAccountInfo();
    }

    private void initView() {
        mTopbar.setTitle(getString(R.string.bank_info_set_up_direct_debit));
        setFieldVisibility();
    }

    private void loadAccountInfo() {
        // Every load, retries included, shows the loading state again before the request goes out.
        showLoading();
        getPresenter().getAccountInfo();
    }

    /**
     * 不同国家显示不同的字段
     */
    private void setFieldVisibility() {
        // This method only makes fields visible and never hides any, so a field not named in the
        // matching case keeps the visibility the layout gives it. For example, country 5 shows
        // account number and routing number, while country 1 has no case, falls to the default and
        // shows account number and sort code.
        switch (LocationManager2.getCountry()) {
            case 2:
                layoutAccountName.setVisibility(View.VISIBLE);
                layoutAccountNumber.setVisibility(View.VISIBLE);
                break;
            // Countries 3 and 6 share one set of fields.
            case 3:
            case 6:
                layoutAccountName.setVisibility(View.VISIBLE);
                layoutIban.setVisibility(View.VISIBLE);
                layoutSwiftCode.setVisibility(View.VISIBLE);
                break;
            case 4:
                layoutAccountName.setVisibility(View.VISIBLE);
                layoutAccountNumber.setVisibility(View.VISIBLE);
                layoutBsb.setVisibility(View.VISIBLE);
                break;
            case 5:
                layoutAccountNumber.setVisibility(View.VISIBLE);
                layoutRoutingNumber.setVisibility(View.VISIBLE);
                break;
            case 7:
                layoutAccountName.setVisibility(View.VISIBLE);
                layoutAccountNumber.setVisibility(View.VISIBLE);
                layoutBankNumber.setVisibility(View.VISIBLE);
                layoutBranchNumber.setVisibility(View.VISIBLE);
                break;
            case 8:
                layoutAccountName.setVisibility(View.VISIBLE);
                layoutAccountNumber.setVisibility(View.VISIBLE);
                layoutBankName.setVisibility(View.VISIBLE);
                // Country 8 also retitles its three fields with the payment_*_4_ko strings.
                layoutAccountName.setTitle(getString(R.string.payment_account_name_4_ko));
                layoutAccountNumber.setTitle(getString(R.string.payment_account_number_4_ko));
                layoutBankName.setTitle(getString(R.string.payment_bank_name_4_ko));
                break;
            case 9:
                layoutAccountName.setVisibility(View.VISIBLE);
                layoutAccountNumber.setVisibility(View.VISIBLE);
                layoutBankName.setVisibility(View.VISIBLE);
                break;
            // Country 10 shows five fields and retitles all five with the _4_ja strings; it is the
            // only case that shows branch name and deposit type.
            case 10:
                layoutBankName.setVisibility(View.VISIBLE);
                layoutBranchName.setVisibility(View.VISIBLE);
                layoutDepositType.setVisibility(View.VISIBLE);

                layoutAccountName.setVisibility(View.VISIBLE);
                layoutAccountNumber.setVisibility(View.VISIBLE);

                layoutBankName.setTitle(getString(R.string.payment_bank_4_ja));
                layoutBranchName.setTitle(getString(R.string.payment_branch_name_4_ja));
                layoutDepositType.setTitle(getString(R.string.payment_deposit_type_4_ja));

                layoutAccountName.setTitle(getString(R.string.payment_account_name_4_ja));
                layoutAccountNumber.setTitle(getString(R.string.payment_account_number_4_ja));
                break;
            default:
                layoutAccountNumber.setVisibility(View.VISIBLE);
                layoutSortCode.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public AccountInformationPresenter createPresenter() {
        return new AccountInformationPresenter();
    }

    /**
     * Bound to the submit button only; the default branch ignores any other view.
     */
    @OnClick({R.id.btn_submit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submitForm();
                break;
            default:
                break;
        }

    }

    private void submitForm() {
        // The model is created up front but is only filled after every check passes.
        BankNewModel model = new BankNewModel();

        // For country 10 the toast uses the retitled name, so the message matches the field title;
        // other countries use the generic text.
        String accountNameTip = LocationManager2.getCountry() == 10 ? getString(R.string.payment_account_name_4_ja) : getString(R.string.string_account_name);
        if (validateField(layoutAccountName, accountNameTip)) return;
        String accountNumberTip = LocationManager2.getCountry() == 10 ? getString(R.string.payment_account_number_4_ja) : getString(R.string.string_account_num);
        if (validateField(layoutAccountNumber, accountNumberTip)) return;

        String bankNameTip = LocationManager2.getCountry() == 10 ? getString(R.string.payment_bank_4_ja) : getString(R.string.string_bank_name);
        if (validateField(layoutBankName, bankNameTip)) return;
        // Branch name and deposit type are visible only for country 10, so their toasts always use
        // the _4_ja texts.
        if (validateField(layoutBranchName, getString(R.string.payment_branch_name_4_ja))) return;
        if (validateField(layoutDepositType, getString(R.string.payment_deposit_type_4_ja)))
            return;

        //BSB
        boolean isBsbVisiable = layoutBsb.getVisibility() == View.VISIBLE;
        // The three SwitchFocusInput fields are checked with getAllText and no trim, unlike
        // validateField, so a value made only of spaces passes here.
        if (isBsbVisiable && TextUtils.isEmpty(inputBsb.getAllText())) {
            ToastUtil.show(getString(R.string.string_bsb));
            return;
        }

        if (validateField(layoutBankNumber, getString(R.string.string_bank_number))) return;
        if (validateField(layoutBranchNumber, getString(R.string.string_branch_number))) return;


        boolean isSortCodeVisiable = layoutSortCode.getVisibility() == View.VISIBLE;
        if (isSortCodeVisiable && TextUtils.isEmpty(inputSortCode.getAllText())) {
            ToastUtil.show(getString(R.string.string_input_sort_code));
            return;
        }

        if (validateField(layoutIban, getString(R.string.string_iban))) return;
        if (validateField(layoutSwiftCode, getString(R.string.string_swift_code))) return;


        // Routing number is the last check, so reaching the next line means every visible field is
        // filled.
        boolean isRoutingNumberVisiable = layoutRoutingNumber.getVisibility() == View.VISIBLE;
        if (isRoutingNumberVisiable && TextUtils.isEmpty(inputRoutingNumber.getAllText())) {
            ToastUtil.show(getString(R.string.string_routing_number));
            return;
        }

        // Every field is copied whether it is visible or not, so a hidden field sends whatever
        // text it holds, such as a value filled in from the loaded account.
        model.setAccountName(layoutAccountName.getEditTextContent());
        model.setAccountNumber(layoutAccountNumber.getEditTextContent());
        model.setBsb(inputBsb.getAllText());

        model.setBankNumber(layoutBankNumber.getEditTextContent());
        model.setBranchNumber(layoutBranchNumber.getEditTextContent());

        model.setSortCode(inputSortCode.getAllText());

        model.setIban(layoutIban.getEditTextContent());
        model.setSwiftCode(layoutSwiftCode.getEditTextContent());

        model.setRoutingNumber(inputRoutingNumber.getAllText());

        model.setBank(layoutBankName.getEditTextContent());
        model.setBranchName(layoutBranchName.getEditTextContent());
        model.setDepositType(layoutDepositType.getEditTextContent());

        // d() is called before the update request, and f() is called in both update callbacks.
        svProgressHUD.d();
        getPresenter().updateAccountInfo(model);
    }

    // 可见且内容为空时提示，返回true表示校验未通过
    private boolean validateField(TopTextBottomEditView layout, String message) {
        // A hidden field always passes. A visible field fails when its text is empty after
        // trimming, so "   " fails and shows the message. Callers return on true, so only the
        // first failing field is reported.
        boolean isShow = layout.getVisibility() == View.VISIBLE;
        if (isShow) {
            boolean isEmpty = TextUtils.isEmpty(layout.getEditTextContent().trim());
            if (isEmpty) {
                ToastUtil.show(message);
            }
            return isEmpty;
        }
        return false;
    }

    @Override
    public void onGetAccountInfoSuccess(BankNewModel data) {
        // The content state is shown before the null check, so a null result leaves an empty form
        // on screen rather than the error state.
        showContent();

        if (null == data) return;
        // Every field is filled whether it is visible or not.
        layoutAccountName.setInputText(data.getAccountName());
        layoutAccountNumber.setInputText(data.getAccountNumber());
        inputBsb.setText(data.getBsb());

        layoutBankNumber.setInputText(data.getBankNumber());
        layoutBranchNumber.setInputText(data.getBranchNumber());

        inputSortCode.setText(data.getSortCode());

        layoutIban.setInputText(data.getIban());
        layoutSwiftCode.setInputText(data.getSwiftCode());

        inputRoutingNumber.setText(data.getRoutingNumber());

        layoutBankName.setInputText(data.getBank());
        layoutBranchName.setInputText(data.getBranchName());
        layoutDepositType.setInputText(data.getDepositType());
    }

    @Override
    public void onGetAccountInfoFailure(String message) {
        // Shows the error state without displaying the message; onRetry loads again from there.
        showError();
    }

    @Override
    protected void onRetry(View target) {
        loadAccountInfo();
    }

    @Override
    public void onUpdateAccountInfoSuccess(String data) {
        // A successful update shows a toast and closes the screen, while a failed one keeps the
        // form open and shows the given message so the user can edit and submit again.
        svProgressHUD.f();
        ToastUtil.show(getString(R.string.string_submit_success));
        finish();
    }

    @Override
    public void onUpdateAccountInfoFailure(String message) {
        svProgressHUD.f();
        ToastUtil.show(message);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_information;
    }
}
