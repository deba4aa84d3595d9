/*
 * A loading message box that, when loading ends, also closes any pull-to-refresh or load-more
 * indicator still showing on the given SmartRefreshLayout.
 */
package com.jalrebex.waimai.staffnew.widget.msgbox;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valdavel.framework.base.activity.message.LoadingMsgBox;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public class RefreshLayoutMsgBox extends LoadingMsgBox {
    /**
     * May be null, in which case finishRefreshOrLoading does nothing.
     */
    private SmartRefreshLayout smartRefreshLayout;

    public RefreshLayoutMsgBox(FragmentActivity context, SmartRefreshLayout smartRefreshLayout) {
        super(context);
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public void finishRefreshOrLoading() {
        if (smartRefreshLayout != null) {
            // The three pull-down states trigger finishRefresh() along with isRefreshing(), so a
            // gesture still in progress when loading ends is handled too.
            if (smartRefreshLayout.isRefreshing() || smartRefreshLayout.getState() == RefreshState.PullDownToRefresh
                || smartRefreshLayout.getState() == RefreshState.ReleaseToRefresh
                || smartRefreshLayout.getState() == RefreshState.RefreshReleased) {
                smartRefreshLayout.finishRefresh();
            }
            // Checked separately from the refresh branch, so one call can close both indicators if
            // both are active.
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }
}
