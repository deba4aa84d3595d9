/*
 * Fills OldWebViewActivity's title and url fields from the intent extras of the same names when
 * ARouter injects the target. A missing extra leaves its field null and only logs an error, so the
 * activity must cope with null values.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OldWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an OldWebViewActivity; any other object makes this cast throw.
    OldWebViewActivity substitute = (OldWebViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + OldWebViewActivity.class.getName() + "!");
    }
    substitute.url = substitute.getIntent().getStringExtra("url");
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + OldWebViewActivity.class.getName() + "!");
    }
  }
}
