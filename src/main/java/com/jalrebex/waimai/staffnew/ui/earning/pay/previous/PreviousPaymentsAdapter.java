/*
 * Renders each withdraw record as one item_withdraw_record row showing its period and salary.
 */
package com.jalrebex.waimai.staffnew.ui.earning.pay.previous;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.record.entity.WithdrawRecordBean;

import java.util.List;

public class PreviousPaymentsAdapter extends BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder> {
  public PreviousPaymentsAdapter(@Nullable List<WithdrawRecordBean> data) {
    super(R.layout.item_withdraw_record, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, WithdrawRecordBean item) {
    // The period is the start and end joined by " - "; a null date prints as the text null.
    helper.setText(R.id.tv_withdraw_time, item.getStartDate() + " - " + item.getEndDate());
    helper.setText(R.id.tv_gross_earning_amount, item.getSalary());
  }
}
