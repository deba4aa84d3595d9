/*
 * Fills the four view fields of NormalWithImageDialog from a root view by id and expected type,
 * and clears them again on unbind.
 */
package com.jalrebex.waimai.staffnew.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class NormalWithImageDialog_ViewBinding implements Unbinder {
  private NormalWithImageDialog target;

  @UiThread
  public NormalWithImageDialog_ViewBinding(NormalWithImageDialog target, View source) {
    this.target = target;

    target.mTitle = Utils.a(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mIcon = Utils.a(source, R.id.iv_icon, "field 'mIcon'", ImageView.class);
    target.mDesc = Utils.a(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
    target.mBtn = Utils.a(source, R.id.tv_btn, "field 'mBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    NormalWithImageDialog target = this.target;
    // unbind works only once. The target reference is dropped first, so a second call throws
    // instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIcon = null;
    target.mDesc = null;
    target.mBtn = null;
  }
}
