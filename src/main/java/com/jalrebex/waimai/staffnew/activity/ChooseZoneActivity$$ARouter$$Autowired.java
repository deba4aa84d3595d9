/*
 * Copies the country, city and cityId string extras from the launching Intent into the
 * package-visible fields of a ChooseZoneActivity when ARouter injects it.
 */
package com.jalrebex.waimai.staffnew.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseZoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type fails here with a ClassCastException.
    ChooseZoneActivity substitute = (ChooseZoneActivity)target;
    // A missing extra leaves its field null.
    substitute.country = substitute.getIntent().getStringExtra("country");
    substitute.city = substitute.getIntent().getStringExtra("city");
    substitute.cityId = substitute.getIntent().getStringExtra("cityId");
  }
}
