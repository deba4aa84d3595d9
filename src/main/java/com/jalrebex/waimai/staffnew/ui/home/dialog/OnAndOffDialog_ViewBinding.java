/*
 * ButterKnife-style binder that looks up nine views of an OnAndOffDialog layout by id and assigns
 * them to the dialog's fields. unbind sets the same fields back to null.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class OnAndOffDialog_ViewBinding implements Unbinder {
  private OnAndOffDialog target;

  /**
   * Each lookup throws when the id is missing from source or has the wrong type. The quoted field
   * name appears in that error.
   */
  public OnAndOffDialog_ViewBinding(OnAndOffDialog target, View source) {
    this.target = target;

    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    target.mIvCancle = Utils.findRequiredViewAsType(source, R.id.iv_cancle, "field 'mIvCancle'", ImageView.class);
    target.mCenterView = Utils.findRequiredView(source, R.id.center_view, "field 'mCenterView'");
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'mTvUserDesc'", TextView.class);
    target.mTvTodayLabel = Utils.findRequiredViewAsType(source, R.id.tv_today_label, "field 'mTvTodayLabel'", TextView.class);
    target.mTvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'mTvTodayNum'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mBtnGoOnline = Utils.findRequiredViewAsType(source, R.id.btn_go_online, "field 'mBtnGoOnline'", Button.class);
  }

  /**
   * The target is cleared first, so a second call fails with IllegalStateException instead of
   * nulling the fields again.
   */
  @Override
  public void unbind() {
    OnAndOffDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserImg = null;
    target.mIvCancle = null;
    target.mCenterView = null;
    target.mTvUserName = null;
    target.mTvUserDesc = null;
    target.mTvTodayLabel = null;
    target.mTvTodayNum = null;
    target.mTvTip = null;
    target.mBtnGoOnline = null;
  }
}
