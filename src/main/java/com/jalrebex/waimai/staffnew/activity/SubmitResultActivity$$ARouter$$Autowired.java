/*
 * When ARouter injects a SubmitResultActivity, copies its launch extras into public fields.
 * result_desc and btn_content are read as strings, icon_resource_id and result_business_type as
 * ints defaulting to 0, and startDate and endDate as strings. Only the first two are null-checked,
 * and a missing one is just logged as an error, so the activity still runs with null text.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubmitResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubmitResultActivity substitute = (SubmitResultActivity)target;
    substitute.resultDesc = substitute.getIntent().getStringExtra("result_desc");
    if (null != substitute.resultDesc) {
    }
    else {
      Log.e("ARouter::", "The field 'resultDesc' is null, in class '" + SubmitResultActivity.class.getName() + "!");
    }
    substitute.btnContent = substitute.getIntent().getStringExtra("btn_content");
    if (null != substitute.btnContent) {
    }
    else {
      Log.e("ARouter::", "The field 'btnContent' is null, in class '" + SubmitResultActivity.class.getName() + "!");
    }
    // A missing extra gives 0, which means no icon is shown and a button click routes to the task
    // list.
    substitute.iconResourceId = substitute.getIntent().getIntExtra("icon_resource_id", 0);
    substitute.resultBusinessType = substitute.getIntent().getIntExtra("result_business_type", 0);
    substitute.mStartDateParam = substitute.getIntent().getStringExtra("startDate");
    substitute.mEndDateParam = substitute.getIntent().getStringExtra("endDate");
  }
}
