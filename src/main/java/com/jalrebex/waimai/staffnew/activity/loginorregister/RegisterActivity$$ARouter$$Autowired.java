/*
 * Copies five location strings from the launching Intent's extras into RegisterActivity's
 * package-private fields. If a key is missing, getStringExtra leaves that field null.
 */
package com.jalrebex.waimai.staffnew.activity.loginorregister;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterActivity substitute = (RegisterActivity)target;
    // These keys must match the ones used when the screen was opened. The values are later passed
    // unchanged into buildRegisterParams.
    substitute.country = substitute.getIntent().getStringExtra("country");
    substitute.city = substitute.getIntent().getStringExtra("city");
    substitute.cityId = substitute.getIntent().getStringExtra("cityId");
    substitute.areaId = substitute.getIntent().getStringExtra("areaId");
    substitute.areaName = substitute.getIntent().getStringExtra("areaName");
  }
}
