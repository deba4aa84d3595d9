/*
 * When ARouter injects a WithdrawDetailsActivity, copies the "startDate" and "endDate" intent
 * extras into mStartDateParam and mEndDateParam. A missing extra is only logged, so its field
 * stays null and is later passed as is to fetchWithdrawDetails.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawDetailsActivity substitute = (WithdrawDetailsActivity)target;
    // Each extra is read on its own, so a missing start date does not stop the end date from being
    // read.
    substitute.mStartDateParam = substitute.getIntent().getStringExtra("startDate");
    if (null == substitute.mStartDateParam) {
      Log.e("ARouter::", "The field 'mStartDateParam' is null, in class '" + WithdrawDetailsActivity.class.getName() + "!");
    }
    substitute.mEndDateParam = substitute.getIntent().getStringExtra("endDate");
    if (null == substitute.mEndDateParam) {
      Log.e("ARouter::", "The field 'mEndDateParam' is null, in class '" + WithdrawDetailsActivity.class.getName() + "!");
    }
  }
}
