/*
 * Fills the target activity's country field from the launching intent's "country" string extra
 * when ARouter injection runs. The cast throws ClassCastException if the target is another type.
 */
package com.jalrebex.waimai.staffnew.activity.localhtml;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrivacyPolicyHtmlActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrivacyPolicyHtmlActivity substitute = (PrivacyPolicyHtmlActivity)target;
    substitute.country = substitute.getIntent().getStringExtra("country");
  }
}
