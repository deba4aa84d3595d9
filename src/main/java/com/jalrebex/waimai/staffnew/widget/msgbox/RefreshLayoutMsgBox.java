package com.jalrebex.waimai.staffnew.widget.msgbox;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valdavel.framework.base.activity.message.LoadingMsgBox;

import enums.RefreshState;

public class RefreshLayoutMsgBox extends LoadingMsgBox {
    private SmartRefreshLayout smartRefreshLayout;

    public RefreshLayoutMsgBox(FragmentActivity context, SmartRefreshLayout smartRefreshLayout) {
        super(context);
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Does nothing when no layout was passed in.
     */
    @Override
    public void finishRefreshOrLoading() {
        if (smartRefreshLayout != null) {
            // The three pull-down states trigger r() along with A(), so a gesture still in
            // progress when loading ends is handled too.
            if (smartRefreshLayout.A() || smartRefreshLayout.getState() == RefreshState.PullDownToRefresh
                || smartRefreshLayout.getState() == RefreshState.ReleaseToRefresh
                || smartRefreshLayout.getState() == RefreshState.RefreshReleased) {
                smartRefreshLayout.r();
            }
            // Checked independently of the branch above, so both calls can run in one pass.
            if (smartRefreshLayout.z()) {
                smartRefreshLayout.m();
            }
        }
    }
}
