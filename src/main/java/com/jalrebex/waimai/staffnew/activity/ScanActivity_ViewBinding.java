/*
 * Assigns ScanActivity's scanner view from the inflated layout and clears it in unbind.
 * initScanner dereferences this field, so it must be bound first, and a second unbind throws.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jalrebex.waimai.staffnew.R;

/**
 * 扫描
 */
public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    this.target = target;

    target.mZxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZxingview'", ZXingView.class);
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxingview = null;
  }
}
