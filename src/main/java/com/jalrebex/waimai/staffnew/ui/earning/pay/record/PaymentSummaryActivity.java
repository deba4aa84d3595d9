/*
 * Shows a payment summary for a date range. loadData reads startDate and endDate from the view
 * params, binds views, shows the bank rows for the current region and asks the presenter to load
 * the payment. The presenter answers through showPayment, which fills the amounts and bank
 * details, then uses the payment status to decide which controls are enabled or visible. Clicks go
 * through onViewClick to the invoice PDF screen, to confirmPayment, or to withdrawal details. A
 * confirmation comes back through showSubmitResult, which opens the submit result screen.
 */
package com.jalrebex.waimai.staffnew.ui.earning.pay.record;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.common.consts.PaymentStatusConst;
import com.jalrebex.waimai.staffnew.ui.earning.detail.entity.InvoiceDetailViewParams;
import com.jalrebex.waimai.staffnew.ui.earning.pay.record.entity.PaymentModel;
import com.jalrebex.waimai.staffnew.ui.earning.pay.record.entity.PaymentSummaryViewParams;
import com.jalrebex.waimai.staffnew.ui.earning.result.entity.SubmitResultViewParams;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.detail.entity.WithdrawDetailsViewParams;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;
import com.kingja.loadsir.callback.SuccessCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.activity.FrameworkBaseActivity;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.common.config.region.RegionHelper;

public class PaymentSummaryActivity extends FrameworkBaseActivity implements PaymentSummaryContract.PaymentSummaryView {

    /**
     * Public and set in loadData from PaymentSummaryViewParams; passed to loadPayment and
     * confirmPayment, so it must be set before either runs.
     */
    public String startDate;
    public String endDate;
    private View llCheckWithdrawalsDetails;  //查看提现
    private TextView tvNotDueYet;
    private TextView tvCheckWithdrawalsDetails;

    TextView titleAccountName;
    TextView tvAccountName;
    RelativeLayout layoutAccountName;
    RelativeLayout layoutAccountNumber;
    RelativeLayout layoutSortCode;
    TextView titleAccountNumber;
    TextView tvAccountNum;
    TextView tvSortCode;
    TextView tvConfirmPayment;
    RelativeLayout layoutBankName;
    RelativeLayout layoutRoutingNumber;
    RelativeLayout layoutBsb;
    TextView titleBsb;
    TextView tvBsb;
    RelativeLayout layoutSwiftCode;
    TextView tvSwiftCode;
    RelativeLayout layoutIban;
    TextView tvIban;
    RelativeLayout layoutBankNumber;
    RelativeLayout layoutBranchNumber;
    RelativeLayout layoutBranchName;
    RelativeLayout layoutDepositType;
    TextView title_deposit_type;
    TextView tvDepositType;
    TextView title_branch_name;
    TextView tvBranchName;
    TextView title_bank_name;
    TextView tvBankName;
    TextView tvRoutingNumber;
    TextView tvBankNumber;
    TextView tvBranchNumber;
    @BindView(R.id.topbar)
    TopbarLayout topbar;
    @BindView(R.id.tv_service_provided)
    TextView tvServiceProvided;
    @BindView(R.id.tv_subtotal)
    TextView tvSubtotal;
    @BindView(R.id.tv_transaction_fee)
    TextView tvTranscationFee;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_view_PDF)
    TextView tvViewPDF;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_summary;
    }


    @Override
    public MvpPresenter createPresenter() {
        return initParams();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The cast expects the screen to have been opened with PaymentSummaryViewParams; any other
        // params type throws ClassCastException.
        startDate = ((PaymentSummaryViewParams) getViewParams()).getStartDate();
        endDate = ((PaymentSummaryViewParams) getViewParams()).getEndDate();
        // initView runs before requestData so the views are looked up before a result can be
        // shown.
        initView();
        setTopbarListener();
        requestData();
    }

    private void initView() {
        bindViews();
        setFieldVisibility();
        // Underlines the withdrawals-details link text; antialiasing smooths the drawn underline.
        tvCheckWithdrawalsDetails.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvCheckWithdrawalsDetails.getPaint().setAntiAlias(true);
        // Confirm stays disabled until updateStatusViews sees the PUBLISHED status.
        tvConfirmPayment.setEnabled(false);
    }

    private void bindViews() {
        titleAccountNumber = findViewById(R.id.title_account_number);
        tvAccountNum = findViewById(R.id.tv_account_num);
        tvSortCode = findViewById(R.id.tv_sort_code);
        tvConfirmPayment = findViewById(R.id.tv_confirm_payment);
        titleAccountName = findViewById(R.id.title_account_name);
        tvAccountName = findViewById(R.id.tv_account_name);
        layoutAccountName = findViewById(R.id.layout_account_name);
        layoutAccountNumber = findViewById(R.id.layout_account_number);
        layoutSortCode = findViewById(R.id.layout_sort_code);
        titleBsb = findViewById(R.id.title_bsb);
        tvBsb = findViewById(R.id.tv_bsb);
        layoutBsb = findViewById(R.id.layout_bsb);
        tvRoutingNumber = findViewById(R.id.tv_routing_number);
        layoutRoutingNumber = findViewById(R.id.layout_routing_number);
        title_bank_name = findViewById(R.id.title_bank_name);
        tvBankName = findViewById(R.id.tv_bank_name);
        layoutBankName = findViewById(R.id.layout_bank_name);
        tvBankNumber = findViewById(R.id.tv_bank_number);
        layoutBranchName = findViewById(R.id.layout_branch_name);
        title_branch_name = findViewById(R.id.title_branch_name);
        tvBranchName = findViewById(R.id.tv_branch_name);
        layoutBankNumber = findViewById(R.id.layout_bank_number);
        layoutBranchNumber = findViewById(R.id.layout_branch_number);
        tvBranchNumber = findViewById(R.id.tv_branch_number);
        tvSwiftCode = findViewById(R.id.tv_swift_code);
        layoutSwiftCode = findViewById(R.id.layout_swift_code);
        tvIban = findViewById(R.id.tv_iban);
        layoutIban = findViewById(R.id.layout_iban);
        layoutDepositType = findViewById(R.id.layout_deposit_type);
        title_deposit_type = findViewById(R.id.title_deposit_type);
        tvDepositType = findViewById(R.id.tv_deposit_type);

        tvNotDueYet = findViewById(R.id.tv_not_due_yet);
        //查看提现
        llCheckWithdrawalsDetails = findViewById(R.id.ll_check_withdrawals_details);
        tvCheckWithdrawalsDetails = findViewById(R.id.tv_check_withdrawals_details);

    }

    @OnClick({R.id.tv_view_PDF, R.id.tv_confirm_payment, R.id.tv_check_withdrawals_details})
    @Override
    public void onViewClick(View view) {
        // Dispatches on the clicked view's id; these three ids are the ones wired to onViewClick
        // in PaymentSummaryActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.tv_view_PDF:
                getNavi()
                        .navigateWithParams("/app/ui/earning/detail/InvoiceDetailActivity",
                                new InvoiceDetailViewParams(((PaymentSummaryPresenter) getPresenter()).getInvoiceData()));
                break;
            case R.id.tv_confirm_payment:
                // The progress HUD shown here is dismissed in showSubmitResult.
                progressHud.show();
                ((PaymentSummaryPresenter) getPresenter()).confirmPayment(startDate, endDate);
                break;
            case R.id.tv_check_withdrawals_details:
                // The dates here come from the presenter, not from the activity's startDate and
                // endDate fields.
                getNavi()
                        .navigateWithParams("/app/ui/earning/withdraw/detail/WithdrawDetailsActivity",
                                new WithdrawDetailsViewParams(((PaymentSummaryPresenter) getPresenter()).getStartDate(), ((PaymentSummaryPresenter) getPresenter()).getEndDate()));
                break;
        }
    }

    /**
     * Opens the earning FAQ screen and reports the click through SensorsDataAutoTrackHelper.
     */
    private void onFaqClick(View v) {
        getNavi().navigate("/app/ui/earning/faqs/EarningFaqsActivity");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setTopbarListener() {
        // The FAQ handler sits on the top bar's right image.
        topbar.getTobarRightImg().setOnClickListener(v -> onFaqClick(v));
    }

    private void setFieldVisibility() {
        // Only rows set visible here appear; the others keep their layout-file visibility. Region
        // codes come from RegionHelper. For example, 4 shows account name, account number and BSB.
        // Any unlisted value falls to the default of account number and sort code.
        switch (RegionHelper.getRegion()) {
            case 2:
                layoutAccountName.setVisibility(View.VISIBLE);
                layoutAccountNumber.setVisibility(View.VISIBLE);
                break;
            case 3:
            // Regions 3 and 6 share the account name, IBAN and SWIFT rows.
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
            // Regions 8 and 9 share the account name, account number and bank name rows.
            case 9:
                layoutAccountName.setVisibility(View.VISIBLE);
                layoutAccountNumber.setVisibility(View.VISIBLE);
                layoutBankName.setVisibility(View.VISIBLE);
                break;
            case 10:
                // Region 10 changes row titles as well as visibility.
                setJapanLabels();
                break;
            default:
                layoutAccountNumber.setVisibility(View.VISIBLE);
                layoutSortCode.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 日本显示表格
     */
    private void setJapanLabels() {
        // Shows five rows and swaps their titles for the _4_ja string resources; the values in
        // these rows are filled by showBankDetails.
        layoutBankName.setVisibility(View.VISIBLE);
        layoutBranchName.setVisibility(View.VISIBLE);
        layoutDepositType.setVisibility(View.VISIBLE);
        layoutAccountNumber.setVisibility(View.VISIBLE);
        layoutAccountName.setVisibility(View.VISIBLE);
        title_bank_name.setText(R.string.payment_bank_4_ja);
        title_branch_name.setText(R.string.payment_branch_name_4_ja);
        title_deposit_type.setText(R.string.payment_deposit_type_4_ja);
        titleAccountName.setText(R.string.payment_account_name_4_ja);
        titleAccountNumber.setText(R.string.payment_account_number_4_ja);
    }

    private void requestData() {
        // This loading state is ended by showStatus in showPayment.
        showLoading();
        ((PaymentSummaryPresenter) getPresenter()).loadPayment(startDate, endDate);
    }

    public PaymentSummaryPresenter initParams() {
        return new PaymentSummaryPresenter();
    }


    @Override
    public void showPayment(PaymentModel paymentModel) {
        showStatus(SuccessCallback.class);
        // A null model returns after the loading state ends and leaves every field as laid out.
        if (paymentModel == null) return;

        // Amounts come first, then bank details, then status controls. showPaymentVo and
        // updateStatusViews each return early when getPaymentVO() is null, while showBankDetails
        // still fills the bank rows.
        showPaymentVo(paymentModel);
        showBankDetails(paymentModel);

        updateStatusViews(paymentModel);
    }

    private void showPaymentVo(PaymentModel paymentModel) {
        // Repeats the success status already set in showPayment, so this helper also ends loading
        // when called on its own.
        showStatus(SuccessCallback.class);
        if (paymentModel.getPaymentVO() == null) return;
        PaymentModel.PaymentVO paymentVO = paymentModel.getPaymentVO();
        // Joins the start and end with " - "; a null date prints as the text null.
        tvServiceProvided.setText(paymentVO.getStartDate() + " - " + paymentVO.getEndDate());
        tvSubtotal.setText(paymentVO.getSubTotal());
        tvTranscationFee.setText(paymentVO.getTransactionFee());
        tvTotalAmount.setText(paymentVO.getTotalAmount());

    }

    private void updateStatusViews(PaymentModel paymentModel) {
        if (paymentModel.getPaymentVO() == null) return;
        // Statuses 0 to 2 show the not-due note and disable the PDF. Status 3 enables confirm.
        // Status 4 shows the withdrawals link and falls into 5, so both 4 and 5 show and enable
        // the PDF. Any other value changes nothing.
        switch (paymentModel.getPaymentVO().getStatus()) {
            case PaymentStatusConst.UNPUBLISHED:
            case PaymentStatusConst.APPLY:
            case PaymentStatusConst.PASS:
                tvNotDueYet.setVisibility(View.VISIBLE);
                tvViewPDF.setEnabled(false);
                break;
            case PaymentStatusConst.PUBLISHED:
                tvConfirmPayment.setEnabled(true);
                break;
            case PaymentStatusConst.CONFIRMED:
                llCheckWithdrawalsDetails.setVisibility(View.VISIBLE);
                // falls through: confirmed payments also show the PDF
            case PaymentStatusConst.PAID:
                tvViewPDF.setVisibility(View.VISIBLE);
                tvViewPDF.setEnabled(true);
                break;

        }
    }

    private void showBankDetails(PaymentModel paymentModel) {
        // Every bank field is filled whatever the region; setFieldVisibility alone decides which
        // rows are seen.
        tvAccountNum.setText(paymentModel.getAccountNumber());
        tvAccountName.setText(paymentModel.getAccountName());
        // BSB and routing number are grouped in threes and sort code in twos, e.g. "123456" with
        // groups of three becomes "123-456".
        tvBsb.setText(formatAccount(paymentModel.getBsb(), 3));
        tvRoutingNumber.setText(formatAccount(paymentModel.getRoutingNumber(), 3));
        tvBankNumber.setText(paymentModel.getBankNumber());
        tvBranchNumber.setText(paymentModel.getBranchNumber());
        tvSwiftCode.setText(paymentModel.getSwiftCode());
        tvIban.setText(paymentModel.getIban());
        tvSortCode.setText(formatAccount(paymentModel.getSortCode(), 2));
        tvBankName.setText(paymentModel.getBank());
        tvBranchName.setText(paymentModel.getBranchName());
        tvDepositType.setText(paymentModel.getDepositType());
    }


    @Override
    public void showMessage2(String msg) {
        getMsgBox().show(msg);
    }

    @Override
    public void showSubmitResult() {
        // Ends the HUD started by the confirm click before leaving the screen.
        progressHud.dismiss();
        SubmitResultViewParams viewParams = new SubmitResultViewParams();
        viewParams.setImageResourceId(R.mipmap.ic_submit);
        viewParams.setResultDesc(getString(R.string.string_withdraw_submit_result_desc));
        viewParams.setBtnContent(getString(R.string.string_withdraw_submit_result_btn_text));
        // 1 is the value of SubmitResultBizTypeConst.Withdraw.
        viewParams.setType(1);
        viewParams.setStartDate(((PaymentSummaryPresenter) getPresenter()).getStartDate());
        viewParams.setEndDate(((PaymentSummaryPresenter) getPresenter()).getEndDate());
        getNavi().navigateWithParams("/app/ui/earning/result/SubmitResultActivity", viewParams);
    }

    // Inserts a dash after every group of s characters, e.g. "123456" -> "12-34-56"
    private String formatAccount(String str, int s) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(str)) return "";
        // Each full group of s characters gets a dash after it, and a shorter remainder is left as
        // is, e.g. "12345" with s=2 gives "12-34-5".
        String target = str.replaceAll("(.{" + s + "})", "$1-");
        // Removes the dash left after the last group when the length divides evenly, e.g. "123456"
        // with s=3 gives "123-456-", then "123-456".
        return target.endsWith("-") ? target.substring(0, target.length() - 1) : target;
    }

    @Override
    public int getViewCode() {
        return 20018;
    }
}
