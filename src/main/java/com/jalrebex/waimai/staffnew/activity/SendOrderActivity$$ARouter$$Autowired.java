/*
 * Copies the "msg" intent extra into SendOrderActivity.orderJson, which init later parses as the
 * order-package list, after first looking up a SerializationService through ARouter.
 */
package com.jalrebex.waimai.staffnew.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SendOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SendOrderActivity substitute = (SendOrderActivity)target;
    // Field autowire
    substitute.orderJson = substitute.getIntent().getStringExtra("msg");
  }
}
