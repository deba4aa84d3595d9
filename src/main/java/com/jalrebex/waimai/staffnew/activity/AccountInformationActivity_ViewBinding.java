/*
 * Binds the views of an AccountInformationActivity layout into that activity's fields through
 * ButterKnife and wires its submit button to onViewClick. The constructor looks up every view in
 * source by id, and it must run before the activity touches those fields. unbind reverses it by
 * nulling each field and detaching the click listener, and it may be called only once.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.TopTextBottomEditView;
import com.valdavel.framework.widget.edittext.SwitchFocusInput;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class AccountInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. unbind sets it to null, which is how a second
   * call is detected.
   */
  private AccountInformationActivity target;

  /**
   * Kept apart from target.mBtnSubmit so its listener can still be removed after the activity's
   * fields are nulled.
   */
  private View btnSubmitView;

  public AccountInformationActivity_ViewBinding(final AccountInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given class. The quoted text names the field in that message.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    target.layoutAccountName = Utils.findRequiredViewAsType(source, R.id.layout_account_name, "field 'layoutAccountName'", TopTextBottomEditView.class);
    target.layoutAccountNumber = Utils.findRequiredViewAsType(source, R.id.layout_account_number, "field 'layoutAccountNumber'", TopTextBottomEditView.class);
    target.layoutBsb = Utils.findRequiredViewAsType(source, R.id.layout_bsb, "field 'layoutBsb'", LinearLayout.class);
    target.inputBsb = Utils.findRequiredViewAsType(source, R.id.input_bsb, "field 'inputBsb'", SwitchFocusInput.class);
    target.layoutBankName = Utils.findRequiredViewAsType(source, R.id.layout_bank_name, "field 'layoutBankName'", TopTextBottomEditView.class);
    target.layoutBankNumber = Utils.findRequiredViewAsType(source, R.id.layout_bank_number, "field 'layoutBankNumber'", TopTextBottomEditView.class);
    target.layoutBranchNumber = Utils.findRequiredViewAsType(source, R.id.layout_branch_number, "field 'layoutBranchNumber'", TopTextBottomEditView.class);
    target.layoutBranchName = Utils.findRequiredViewAsType(source, R.id.layout_branch_name, "field 'layoutBranchName'", TopTextBottomEditView.class);
    target.layoutDepositType = Utils.findRequiredViewAsType(source, R.id.layout_deposit_type, "field 'layoutDepositType'", TopTextBottomEditView.class);
    target.layoutSortCode = Utils.findRequiredViewAsType(source, R.id.layout_sort_code, "field 'layoutSortCode'", LinearLayout.class);
    target.inputSortCode = Utils.findRequiredViewAsType(source, R.id.input_sort_code, "field 'inputSortCode'", SwitchFocusInput.class);
    target.layoutIban = Utils.findRequiredViewAsType(source, R.id.layout_iban, "field 'layoutIban'", TopTextBottomEditView.class);
    target.layoutSwiftCode = Utils.findRequiredViewAsType(source, R.id.layout_swift_code, "field 'layoutSwiftCode'", TopTextBottomEditView.class);
    target.layoutRoutingNumber = Utils.findRequiredViewAsType(source, R.id.layout_routing_number, "field 'layoutRoutingNumber'", LinearLayout.class);
    target.inputRoutingNumber = Utils.findRequiredViewAsType(source, R.id.input_routing_number, "field 'inputRoutingNumber'", SwitchFocusInput.class);
    // Looked up as a plain View first, so the same instance can both be cast into mBtnSubmit and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    // The debouncing listener ignores further clicks that arrive before it re-enables, so one tap
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountInformationActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.layoutAccountName = null;
    target.layoutAccountNumber = null;
    target.layoutBsb = null;
    target.inputBsb = null;
    target.layoutBankName = null;
    target.layoutBankNumber = null;
    target.layoutBranchNumber = null;
    target.layoutBranchName = null;
    target.layoutDepositType = null;
    target.layoutSortCode = null;
    target.inputSortCode = null;
    target.layoutIban = null;
    target.layoutSwiftCode = null;
    target.layoutRoutingNumber = null;
    target.inputRoutingNumber = null;
    target.mBtnSubmit = null;

    // The anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from the button.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
