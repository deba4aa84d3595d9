/*
 * Binds the four views of NormalWithImageDialogFragment by id from the inflated layout and clears
 * them again in unbind. The constructor fails if any of those views is missing or has the wrong
 * type.
 */
package com.jalrebex.waimai.staffnew.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class NormalWithImageDialogFragment_ViewBinding implements Unbinder {
  private NormalWithImageDialogFragment target;

  public NormalWithImageDialogFragment_ViewBinding(NormalWithImageDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIcon'", ImageView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    NormalWithImageDialogFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIcon = null;
    target.mDesc = null;
    target.mBtn = null;
  }
}
