/*
 * Binds MenuFragment's fifteen view fields to views found by id in the inflated layout and clears
 * them again on unbind. The constructor looks up each id as a required view of the expected type,
 * and ButterKnife's Utils uses the quoted field description in its error if a view is missing or
 * of another type. unbind may run once per binding: the stored target is nulled first, so a second
 * call throws instead of clearing anything.
 */
package com.jalrebex.waimai.staffnew.fragment.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    // Each id and class here must match the @BindView field in MenuFragment with the same name, or
    // the lookup throws while binding.
    target.mIvUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'mIvUserImg'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'mTvUserStatus'", TextView.class);
    target.mSbtOnline = Utils.findRequiredViewAsType(source, R.id.sbt_online, "field 'mSbtOnline'", ImageView.class);
    target.mTvHistoryOrder = Utils.findRequiredViewAsType(source, R.id.tv_history_order, "field 'mTvHistoryOrder'", TextView.class);
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    target.mTvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    target.mTvDispatchNum = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_num, "field 'mTvDispatchNum'", TextView.class);
    target.mRlDispatch = Utils.findRequiredViewAsType(source, R.id.rl_dispatch, "field 'mRlDispatch'", RelativeLayout.class);
    target.mRlPersonCenter = Utils.findRequiredViewAsType(source, R.id.rl_person_center, "field 'mRlPersonCenter'", RelativeLayout.class);
    target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.ivCallHelp = Utils.findRequiredViewAsType(source, R.id.iv_call_help, "field 'ivCallHelp'", ImageView.class);
    target.tvPlanning = Utils.findRequiredViewAsType(source, R.id.tv_planning, "field 'tvPlanning'", TextView.class);
    target.tvEarning = Utils.findRequiredViewAsType(source, R.id.tv_earning, "field 'tvEarning'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    // A second unbind hits this check because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to its views, so they are not kept alive
    // by the fragment after unbind.
    target.mIvUserImg = null;
    target.mTvUserName = null;
    target.mTvUserStatus = null;
    target.mSbtOnline = null;
    target.mTvHistoryOrder = null;
    target.mTvSetting = null;
    target.mTvLogout = null;
    target.mTvDispatchNum = null;
    target.mRlDispatch = null;
    target.mRlPersonCenter = null;
    target.tvStatistics = null;
    target.tvOnline = null;
    target.ivCallHelp = null;
    target.tvPlanning = null;
    target.tvEarning = null;
  }
}
