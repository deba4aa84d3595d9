/*
 * Screen that loads and shows a payment summary for a date range, and lets the user confirm that
 * payment. On start it finds the bank-detail rows and shows only those that match
 * LocationManager2's country type. It then asks the presenter for the summary using the injected
 * start and end dates. The presenter answers through the IView callbacks: a success callback fills
 * the amounts and account details, then enables or reveals actions by the payment's status.
 * Confirming sends the same dates back to the presenter, and a confirm success opens a result
 * screen. Both the PDF view and the withdraw-details screen read their URL or dates from the
 * presenter.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.earning.PaymentModel;
import com.jalrebex.waimai.staffnew.contract.PaymentSummaryContract;
import com.jalrebex.waimai.staffnew.presenter.PaymentSummaryPresenter;
import com.jalrebex.waimai.staffnew.utils.FormatUtils;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.manager.LocationManager2;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class PaymentSummaryActivity extends FrameworkBaseActivity<PaymentSummaryContract.IView, PaymentSummaryPresenter> implements PaymentSummaryContract.IView {

  @BindView(R.id.topbar)
  TopbarLayout topbar;

  @BindView(R.id.tv_service_provided)
  TextView tvServiceProvided;
  @BindView(R.id.tv_subtotal)
  TextView tvSubtotal;
  @BindView(R.id.tv_total_amount)
  TextView tvTotalAmount;
  @BindView(R.id.tv_transaction_fee)
  TextView tvTranscationFee;
  @BindView(R.id.tv_view_PDF)
  TextView tvViewPDF;

  private TextView tvNotDueYet;
  private View llCheckWithdrawalsDetails;
  private TextView tvCheckWithdrawalsDetails;

  TextView titleAccountNumber;
  TextView tvAccountNum;
  TextView tvSortCode;
  TextView tvConfirmPayment;
  TextView titleAccountName;
  TextView tvAccountName;
  RelativeLayout layoutAccountName;
  RelativeLayout layoutAccountNumber;
  RelativeLayout layoutSortCode;

  TextView titleBsb;
  TextView tvBsb;
  RelativeLayout layoutBsb;
  TextView tvRoutingNumber;
  RelativeLayout layoutRoutingNumber;
  TextView titleBankName;
  TextView tvBankName;
  RelativeLayout layoutBankName;

  TextView tvBankNumber;
  RelativeLayout layoutBranchName;
  TextView titleBranchName;
  TextView tvBranchName;

  RelativeLayout layoutBankNumber;
  TextView tvBranchNumber;
  RelativeLayout layoutBranchNumber;
  TextView tvSwiftCode;
  RelativeLayout layoutSwiftCode;
  TextView tvIban;
  RelativeLayout layoutIban;
  RelativeLayout layoutDepositType;
  TextView titleDepositType;
  TextView tvDepositType;

  /**
   * Filled from the launching Intent by PaymentSummaryActivity$$ARouter$$Autowired, and passed
   * unchanged to both fetchPaymentSummary and confirmPayment.
   */
  public String startDateParam;
  public String endDateParam;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_payment_summary;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    // Order matters: the views must be found before loadSummary starts a request whose callbacks
    // write into them.
    initViews();
    initClick();
    loadSummary();
  }

  private void initViews() {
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
    titleBankName = findViewById(R.id.title_bank_name);
    tvBankName = findViewById(R.id.tv_bank_name);
    layoutBankName = findViewById(R.id.layout_bank_name);
    tvBankNumber = findViewById(R.id.tv_bank_number);
    layoutBranchName = findViewById(R.id.layout_branch_name);
    titleBranchName = findViewById(R.id.title_branch_name);
    tvBranchName = findViewById(R.id.tv_branch_name);

    layoutBankNumber = findViewById(R.id.layout_bank_number);
    layoutBranchNumber = findViewById(R.id.layout_branch_number);
    tvBranchNumber = findViewById(R.id.tv_branch_number);

    tvSwiftCode = findViewById(R.id.tv_swift_code);
    layoutSwiftCode = findViewById(R.id.layout_swift_code);
    tvIban = findViewById(R.id.tv_iban);
    layoutIban = findViewById(R.id.layout_iban);


    layoutDepositType = findViewById(R.id.layout_deposit_type);
    titleDepositType = findViewById(R.id.title_deposit_type);
    tvDepositType = findViewById(R.id.tv_deposit_type);

    // Must follow the lookups above, because it calls setVisibility on these layouts and would
    // throw on any that is still null.
    applyVisibilityByType();

    tvNotDueYet = findViewById(R.id.tv_not_due_yet);
    llCheckWithdrawalsDetails = findViewById(R.id.ll_check_withdrawals_details);
    tvCheckWithdrawalsDetails = findViewById(R.id.tv_check_withdrawals_details);
    tvCheckWithdrawalsDetails.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    tvCheckWithdrawalsDetails.getPaint().setAntiAlias(true);//抗锯齿


    // Confirm starts disabled, and only updateStatusViews enables it, for status 3.
    tvConfirmPayment.setEnabled(false);
  }

  private void initClick() {
    topbar.getTobarRightImg().setOnClickListener(v -> ArouterProxy.get(MapRouteProxy.class).openTopbarRightEntry());
  }

  // Shows the account fields used by the current country type
  private void applyVisibilityByType() {
    // Each case only sets rows VISIBLE and never hides any, so rows not listed for a type keep the
    // visibility the layout gives them. For example, type 5 shows account number and routing
    // number, while an unlisted value such as 1 falls to default and shows account number and sort
    // code.
    switch (LocationManager2.getCountryType()) {
      case 2: {
        layoutAccountName.setVisibility(View.VISIBLE);
        layoutAccountNumber.setVisibility(View.VISIBLE);
        break;
      }
      case 3:
      case 6: {
        layoutAccountName.setVisibility(View.VISIBLE);
        layoutIban.setVisibility(View.VISIBLE);
        layoutSwiftCode.setVisibility(View.VISIBLE);
        break;
      }
      case 4: {
        layoutAccountName.setVisibility(View.VISIBLE);
        layoutAccountNumber.setVisibility(View.VISIBLE);
        layoutBsb.setVisibility(View.VISIBLE);
        break;
      }
      case 5: {
        layoutAccountNumber.setVisibility(View.VISIBLE);
        layoutRoutingNumber.setVisibility(View.VISIBLE);
        break;
      }
      case 7: {
        layoutAccountName.setVisibility(View.VISIBLE);
        layoutAccountNumber.setVisibility(View.VISIBLE);
        layoutBankNumber.setVisibility(View.VISIBLE);
        // The branch-number row is guarded, so a missing view is skipped here instead of throwing.
        if (layoutBranchNumber != null) {
          layoutBranchNumber.setVisibility(View.VISIBLE);
        }
        break;
      }
      case 8:
      case 9: {
        layoutAccountName.setVisibility(View.VISIBLE);
        layoutAccountNumber.setVisibility(View.VISIBLE);
        layoutBankName.setVisibility(View.VISIBLE);
        break;
      }
      case 10: {
        applyJapanLabels();
        break;
      }
      default: {
        layoutAccountNumber.setVisibility(View.VISIBLE);
        layoutSortCode.setVisibility(View.VISIBLE);
        break;
      }
    }
  }

  /**
   * Besides showing five rows, this relabels their titles with the _4_ja strings. The value views
   * are the same ones that bindAccountDetails fills for every type.
   */
  private void applyJapanLabels() {
    layoutBankName.setVisibility(View.VISIBLE);
    layoutBranchName.setVisibility(View.VISIBLE);
    layoutDepositType.setVisibility(View.VISIBLE);
    layoutAccountNumber.setVisibility(View.VISIBLE);
    layoutAccountName.setVisibility(View.VISIBLE);
    titleBankName.setText(R.string.payment_bank_4_ja);
    titleBranchName.setText(R.string.payment_branch_name_4_ja);
    titleDepositType.setText(R.string.payment_deposit_type_4_ja);
    titleAccountName.setText(R.string.payment_account_name_4_ja);
    titleAccountNumber.setText(R.string.payment_account_number_4_ja);
  }

  private void loadSummary() {
    // The loading state shown here is hidden again by both the success and the failure callback.
    showLoading();
    getPresenter().fetchPaymentSummary(startDateParam, endDateParam);
  }

  @Override
  public PaymentSummaryPresenter createPresenter() {
    return new PaymentSummaryPresenter();
  }

  @OnClick({R.id.tv_view_PDF, R.id.tv_confirm_payment, R.id.tv_check_withdrawals_details})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.tv_view_PDF: {
        // The PDF URL and, below, the withdraw-details dates come from the presenter, not from
        // this activity's fields, so they reflect whatever the presenter holds at click time.
        ArouterProxy.get(MapRouteProxy.class).openPdf(getPresenter().getPdfUrl());
        break;
      }
      case R.id.tv_confirm_payment: {
        // This call before the confirm request is paired with svProgressHUD.f() in both confirm
        // callbacks.
        svProgressHUD.d();
        // Confirm resends the injected dates, the same pair used for the initial fetch.
        getPresenter().confirmPayment(startDateParam, endDateParam);
        break;
      }
      case R.id.tv_check_withdrawals_details: {
        ArouterProxy.get(MapRouteProxy.class).openWithdrawDetails(getPresenter().getStartDate(), getPresenter().getEndDate());
        break;
      }
    }
  }

  @Override
  public void onFetchPaymentSummarySuccess(PaymentModel model) {
    hideLoading();
    // On a null model, loading is hidden but no view changes, so confirm stays disabled and the
    // amounts stay empty.
    if (model == null) {
      return;
    }
    // Amounts first, then account rows, then status-driven actions; each step reads the same
    // model.
    bindPaymentVO(model);
    bindAccountDetails(model);
    updateStatusViews(model);
  }

  private void bindPaymentVO(PaymentModel model) {
    hideLoading();
    if (model.getPaymentVO() == null) {
      return;
    }
    PaymentModel.PaymentVO paymentVO = model.getPaymentVO();
    // The period is built as start + " - " + end, so dates "01/03" and "07/03" display as "01/03 -
    // 07/03".
    tvServiceProvided.setText(paymentVO.getStartDate() + " - " + paymentVO.getEndDate());
    tvSubtotal.setText(paymentVO.getSubTotal());
    tvTranscationFee.setText(paymentVO.getTransactionFee());
    tvTotalAmount.setText(paymentVO.getTotalAmount());
  }

  /**
   * A missing payment object leaves all actions in their initial state.
   */
  private void updateStatusViews(PaymentModel model) {
    if (model.getPaymentVO() == null) {
      return;
    }
    int paidStatus = model.getPaymentVO().getStatus();
    // Statuses 0 to 2 show the not-due text and disable the PDF link, 3 enables confirm, 4 reveals
    // the withdrawals link and the PDF link, and 5 reveals the PDF link only. Any other value
    // changes nothing. For example, status 3 enables confirm only and leaves the PDF link as the
    // layout set it.
    switch (paidStatus) {
      case 0:
      case 1:
      case 2: {
        tvNotDueYet.setVisibility(View.VISIBLE);
        tvViewPDF.setEnabled(false);
        break;
      }
      case 3: {
        tvConfirmPayment.setEnabled(true);
        break;
      }
      case 4: {
        llCheckWithdrawalsDetails.setVisibility(View.VISIBLE);
        tvViewPDF.setVisibility(View.VISIBLE);
        tvViewPDF.setEnabled(true);
        break;
      }
      case 5: {
        tvViewPDF.setVisibility(View.VISIBLE);
        tvViewPDF.setEnabled(true);
        break;
      }
    }
  }

  /**
   * Every account field is written whatever the country type; rows hidden by applyVisibilityByType
   * simply aren't seen.
   */
  private void bindAccountDetails(PaymentModel model) {
    tvAccountNum.setText(model.getAccountNumber());
    tvAccountName.setText(model.getAccountName());
    // FormatUtils.groupDigits gets a group size of 3 for BSB and routing number, and 2 for the
    // sort code below.
    tvBsb.setText(FormatUtils.groupDigits(model.getBsb(), 3));
    tvRoutingNumber.setText(FormatUtils.groupDigits(model.getRoutingNumber(), 3));
    tvBankNumber.setText(model.getBankNumber());
    tvBranchNumber.setText(model.getBranchNumber());
    tvSwiftCode.setText(model.getSwiftCode());
    tvIban.setText(model.getIban());
    tvSortCode.setText(FormatUtils.groupDigits(model.getSortCode(), 2));
    tvBankName.setText(model.getBank());
    tvBranchName.setText(model.getBranchName());
    tvDepositType.setText(model.getDepositType());

  }

  @Override
  public void onFetchPaymentSummaryFailure(String msg) {
    hideLoading();
    // Only the message is shown; the screen keeps its initial, empty state with no retry.
    ToastUtil.show(msg);
  }

  @Override
  public void onConfirmPaymentSuccess() {
    svProgressHUD.f();
    // The result screen gets an icon, description, button text, the constant 1 and the presenter's
    // dates, not the injected ones.
    ArouterProxy.get(MapRouteProxy.class).openSubmitResult(
        R.mipmap.ic_submit, getString(R.string.string_withdraw_submit_result_desc),
        getString(R.string.string_withdraw_submit_result_btn_text),
        1,
        getPresenter().getStartDate(), getPresenter().getEndDate());
  }

  public void onConfirmPaymentFailure(String msg) {
    svProgressHUD.f();
    ToastUtil.show(msg);
  }
}
