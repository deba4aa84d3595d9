/*
 * Binds the home screen's views to HomeFragment's fields and routes taps on ten of them to its
 * onClick method. The constructor looks up each view by id inside the inflated source view and
 * casts it to the field's type. For each clickable view it also keeps a private reference and
 * installs a debouncing listener. unbind reverses this: it nulls every field it filled on the
 * fragment and detaches each stored listener. The constructor needs a fully inflated layout, and
 * unbind may succeed only once.
 */
package com.jalrebex.waimai.staffnew.ui.home.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jalrebex.waimai.staffnew.R;

/**
 * Holds the fragment only until unbind, so a null target marks the bindings as already released.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Kept only for views that got a click listener, so unbind can detach those listeners; views
     * bound without a listener need no such reference.
     */
    private View viewIvLeftMenu;
    private View viewLabelStatus;
    private View viewBtnStatus;
    private View viewTvDate;
    private View viewIvMap;
    private View viewIvScan;
    private View viewIvMsg;
    private View viewTvOff;
    private View viewTvLastJob;
    private View viewLlBgOffLine;

    /**
     * Every lookup is required: if an id is missing from source, or the view is not of the
     * expected class, the ButterKnife helper throws, and the quoted description names the field or
     * method in the error message.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // The status bar placeholder is kept as a plain View, so no cast is done for it.
        target.mViewStatusbar = Utils.findRequiredView(source, R.id.view_statusbar, "field 'mViewStatusbar'");
        target.mFlMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mFlMain'", FrameLayout.class);
        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", CommonTabLayout.class);
        View view;
        // Each clickable view follows the same pattern: one lookup serves both the field and the
        // listener, and the uncast view is then stored for unbind.
        view = Utils.findRequiredView(source, R.id.iv_left_menu, "field 'mIvLeftMenu' and method 'onClick'");
        target.mIvLeftMenu = Utils.castView(view, R.id.iv_left_menu, "field 'mIvLeftMenu'", ImageView.class);
        viewIvLeftMenu = view;
        // The anonymous listener captures target, which is why unbind must clear it; the
        // debouncing base class drops rapid repeat taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // All ten listeners call the same onClick with the tapped view, so the handler has
                // to tell them apart, for example by the view's id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.label_status, "field 'mLabelStatus' and method 'onClick'");
        target.mLabelStatus = Utils.castView(view, R.id.label_status, "field 'mLabelStatus'", TextView.class);
        viewLabelStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_status, "field 'mBtnStatus' and method 'onClick'");
        target.mBtnStatus = Utils.castView(view, R.id.btn_status, "field 'mBtnStatus'", ImageView.class);
        viewBtnStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRlTakeOutCenter = Utils.findRequiredViewAsType(source, R.id.rl_take_out_center, "field 'mRlTakeOutCenter'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        viewTvDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRlTotalCenter = Utils.findRequiredViewAsType(source, R.id.rl_total_center, "field 'mRlTotalCenter'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_map, "field 'mIvMap' and method 'onClick'");
        target.mIvMap = Utils.castView(view, R.id.iv_map, "field 'mIvMap'", ImageView.class);
        viewIvMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onClick'");
        target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        viewIvScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onClick'");
        target.mIvMsg = Utils.castView(view, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
        viewIvMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'mTvMsgCount'", TextView.class);
        target.mFlError = Utils.findRequiredViewAsType(source, R.id.fl_error, "field 'mFlError'", FrameLayout.class);
        target.mLlHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'mLlHome'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_off, "field 'tvOff' and method 'onClick'");
        target.tvOff = Utils.castView(view, R.id.tv_off, "field 'tvOff'", TextView.class);
        viewTvOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last_job, "field 'tvLastJob' and method 'onClick'");
        target.tvLastJob = Utils.castView(view, R.id.tv_last_job, "field 'tvLastJob'", TextView.class);
        viewTvLastJob = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bg_off_line, "field 'llBgOffLine' and method 'onClick'");
        target.llBgOffLine = Utils.castView(view, R.id.ll_bg_off_line, "field 'llBgOffLine'", LinearLayout.class);
        viewLlBgOffLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Call this once, when the fragment's view goes away; afterwards the fragment's view fields
     * are null and must not be used.
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second call finds target already null and fails fast here instead of touching the
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding stops referencing the fragment and any repeat call hits
        // the check above.
        this.target = null;

        // Nulling the fields lets the fragment outlive its view hierarchy without holding on to
        // the old views.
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
        target.tvOff = null;
        target.tvLastJob = null;
        target.llBgOffLine = null;

        // Removing each listener breaks the link from the view back to the fragment through the
        // captured target, and the view reference is then dropped too.
        viewIvLeftMenu.setOnClickListener(null);
        viewIvLeftMenu = null;
        viewLabelStatus.setOnClickListener(null);
        viewLabelStatus = null;
        viewBtnStatus.setOnClickListener(null);
        viewBtnStatus = null;
        viewTvDate.setOnClickListener(null);
        viewTvDate = null;
        viewIvMap.setOnClickListener(null);
        viewIvMap = null;
        viewIvScan.setOnClickListener(null);
        viewIvScan = null;
        viewIvMsg.setOnClickListener(null);
        viewIvMsg = null;
        viewTvOff.setOnClickListener(null);
        viewTvOff = null;
        viewTvLastJob.setOnClickListener(null);
        viewTvLastJob = null;
        viewLlBgOffLine.setOnClickListener(null);
        viewLlBgOffLine = null;
    }
}
