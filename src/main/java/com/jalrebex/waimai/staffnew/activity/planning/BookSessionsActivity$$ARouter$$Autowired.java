/*
 * Copies the launching intent's "type" int extra into BookSessionsActivity.sessionType, using 0
 * when the extra is absent, after fetching a SerializationService through the router.
 */
package com.jalrebex.waimai.staffnew.activity.planning;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookSessionsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookSessionsActivity substitute = (BookSessionsActivity)target;
    substitute.sessionType = substitute.getIntent().getIntExtra("type", 0);
  }
}
