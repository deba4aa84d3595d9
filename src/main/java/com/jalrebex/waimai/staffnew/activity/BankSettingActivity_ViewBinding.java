/*
 * Binds BankSettingActivity's views into its fields through ButterKnife. Clicks on the bank row
 * and the confirm button go to onViewClicked, which tells them apart by view id. unbind nulls each
 * field and removes both listeners, and it may be called only once.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class BankSettingActivity_ViewBinding implements Unbinder {
  private BankSettingActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View bankLayoutBankView;

  private View btnSureView;

  public BankSettingActivity_ViewBinding(final BankSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", EditText.class);
    target.mEtBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'mEtBankAccount'", EditText.class);
    target.mBankSpinner = Utils.findRequiredViewAsType(source, R.id.bank_spinner, "field 'mBankSpinner'", Spinner.class);
    target.mBankIvSpinner = Utils.findRequiredViewAsType(source, R.id.bank_iv_spinner, "field 'mBankIvSpinner'", ImageView.class);
    // Fetched as a plain View so the same instance is cast into mBankLayoutBank and given the
    // listener. A missing id or a wrong type throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.bank_layout_bank, "field 'mBankLayoutBank' and method 'onViewClicked'");
    target.mBankLayoutBank = Utils.castView(view, R.id.bank_layout_bank, "field 'mBankLayoutBank'", LinearLayout.class);
    bankLayoutBankView = view;
    // Both listeners call the same method. The debouncing base drops repeat clicks that arrive
    // before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtAccountNum = Utils.findRequiredViewAsType(source, R.id.et_account_num, "field 'mEtAccountNum'", EditText.class);
    target.mEtAccountSortCode = Utils.findRequiredViewAsType(source, R.id.et_account_sort_code, "field 'mEtAccountSortCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankSettingActivity target = this.target;
    // Fails on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mEtBankName = null;
    target.mEtBankAccount = null;
    target.mBankSpinner = null;
    target.mBankIvSpinner = null;
    target.mBankLayoutBank = null;
    target.mEtAccountNum = null;
    target.mEtAccountSortCode = null;
    target.mBtnSure = null;

    // Each listener holds target, so it is removed to stop the views keeping the activity
    // reachable.
    bankLayoutBankView.setOnClickListener(null);
    bankLayoutBankView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
