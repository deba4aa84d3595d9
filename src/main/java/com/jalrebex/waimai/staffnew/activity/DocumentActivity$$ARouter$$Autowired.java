/*
 * Fills DocumentActivity's title and content from the launching intent's "title" and "content"
 * string extras. inject must run before the activity reads these fields, and a missing extra
 * leaves its field null.
 */
package com.jalrebex.waimai.staffnew.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DocumentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DocumentActivity substitute = (DocumentActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
