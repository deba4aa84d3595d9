/*
 * Fills PaymentSummaryActivity's startDateParam and endDateParam from the "startDate" and
 * "endDate" string extras of the Intent that launched it. The activity later passes both values to
 * its presenter, so this must run before the activity's init code reads them.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaymentSummaryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a PaymentSummaryActivity; any other object throws
    // ClassCastException here.
    PaymentSummaryActivity substitute = (PaymentSummaryActivity)target;
    substitute.startDateParam = substitute.getIntent().getStringExtra("startDate");
    
    // A missing extra leaves the field null and is only logged; injection carries on, and the null
    // date then reaches the fetch and confirm requests.
    if (null == substitute.startDateParam) {
      Log.e("ARouter::", "The field '" + "startDateParam" + "' is null, in class '" + PaymentSummaryActivity.class.getName() + "!");
    }
    substitute.endDateParam = substitute.getIntent().getStringExtra("endDate");
    
    if (null == substitute.endDateParam) {
      Log.e("ARouter::", "The field '" + "endDateParam" + "' is null, in class '" + PaymentSummaryActivity.class.getName() + "!");
    }
  }
}
