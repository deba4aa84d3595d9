/*
 * Looks up each view of HomeFragment's layout by id and assigns it to the fragment's matching
 * field, failing fast when a required view is missing or has the wrong type. unbind nulls the same
 * fields so the fragment holds no views once its view is gone, and a second call throws. No click
 * listeners are set here, so unbind has none to remove.
 */
package com.jalrebex.waimai.staffnew.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jalrebex.waimai.staffnew.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Every lookup is required: a missing id throws with the field's name in the message, and a
     * view of the wrong class fails its cast.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // The status-bar view is kept as a plain View, so no type cast is checked for it.
        target.mViewStatusbar = Utils.findRequiredView(source, R.id.view_statusbar, "field 'mViewStatusbar'");
        target.mFlMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mFlMain'", FrameLayout.class);
        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", CommonTabLayout.class);
        target.mIvLeftMenu = Utils.findRequiredViewAsType(source, R.id.iv_left_menu, "field 'mIvLeftMenu'", ImageView.class);
        target.mLabelStatus = Utils.findRequiredViewAsType(source, R.id.label_status, "field 'mLabelStatus'", TextView.class);
        target.mBtnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'mBtnStatus'", ImageView.class);
        target.mRlTakeOutCenter = Utils.findRequiredViewAsType(source, R.id.rl_take_out_center, "field 'mRlTakeOutCenter'", RelativeLayout.class);
        // Uses the same tv_date id as BookSessionsFragment, but looks it up in this fragment's own
        // view.
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mRlTotalCenter = Utils.findRequiredViewAsType(source, R.id.rl_total_center, "field 'mRlTotalCenter'", RelativeLayout.class);
        target.mIvMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'mIvMap'", ImageView.class);
        target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        target.mIvMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
        target.mTvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'mTvMsgCount'", TextView.class);
        target.mFlError = Utils.findRequiredViewAsType(source, R.id.fl_error, "field 'mFlError'", FrameLayout.class);
        target.mLlHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'mLlHome'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local lets the field be cleared before the views are released.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is cleared here; a field added there must be cleared
        // here too.
        target.mViewStatusbar = null;
        target.mFlMain = null;
        target.mBottomBar = null;
        target.mIvLeftMenu = null;
        target.mLabelStatus = null;
        target.mBtnStatus = null;
        target.mRlTakeOutCenter = null;
        target.mTvDate = null;
        target.mRlTotalCenter = null;
        target.mIvMap = null;
        target.mIvScan = null;
        target.mIvMsg = null;
        target.mTvMsgCount = null;
        target.mFlError = null;
        target.mLlHome = null;
    }
}
