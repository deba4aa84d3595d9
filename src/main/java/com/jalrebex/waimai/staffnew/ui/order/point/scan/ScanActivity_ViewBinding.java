/*
 * Connects ScanActivity's scanner view field to its layout and disconnects it again. The
 * constructor assigns mZxingview from the source view for the zxingview id. unbind clears it and
 * throws IllegalStateException on a second call.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.scan;

import android.view.View;

import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jalrebex.waimai.staffnew.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    this.target = target;

    target.mZxingview = butterknife.internal.b_2.a(source, R.id.zxingview, "field 'mZxingview'", ZXingView.class);
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxingview = null;
  }
}
