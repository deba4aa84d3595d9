/*
 * When inject is called with an IncomeDetailsActivity, copies the intent's "date" string extra
 * into its mDateParam field. A missing extra leaves the field null and only writes an error to the
 * log, so the activity still goes on to start.
 */
package com.jalrebex.waimai.staffnew.activity.income;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IncomeDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Casts the target, so any object that is not an IncomeDetailsActivity throws
    // ClassCastException.
    IncomeDetailsActivity substitute = (IncomeDetailsActivity)target;
    substitute.mDateParam = substitute.getIntent().getStringExtra("date");
    if (null == substitute.mDateParam) {
      Log.e("ARouter::", "The field 'mDateParam' is null, in class '" + IncomeDetailsActivity.class.getName() + "!");
    }
  }
}
