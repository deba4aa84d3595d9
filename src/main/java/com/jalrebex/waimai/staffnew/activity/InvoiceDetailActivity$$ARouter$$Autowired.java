package com.jalrebex.waimai.staffnew.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvoiceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceDetailActivity substitute = (InvoiceDetailActivity)target;
    substitute.mInvoiceUrl = substitute.getIntent().getStringExtra("url");
    if (null == substitute.mInvoiceUrl) {
      Log.e("ARouter::", "The field 'mInvoiceUrl' is null, in class '" + InvoiceDetailActivity.class.getName() + "!");
    }
  }
}
