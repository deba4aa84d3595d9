/*
 * Copies the launching Intent's "type" and "status" extras into ViewPlanningActivity's fields; an
 * absent type becomes 0 and an absent status null. The target passed in must be a
 * ViewPlanningActivity, or the cast fails.
 */
package com.jalrebex.waimai.staffnew.activity.planning;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ViewPlanningActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ViewPlanningActivity substitute = (ViewPlanningActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", 0);
    substitute.status = substitute.getIntent().getStringExtra("status");
  }
}
