/*
 * Holds one tab of a tabbed schedule screen: its position index, a view path string and the
 * fragment shown for it. It is a plain mutable holder with no Parcel support, so it lives only in
 * memory, and its setters can replace any field after construction.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity;

import com.valdavel.framework.base.fragment.base.BaseMvvmFragment;

public class BookingScheduleTabModel {

    private BaseMvvmFragment<?, ?> fragment;
    private int tabPosition;
    private String viewPath;

    public BookingScheduleTabModel(int tabPosition, String viewPath, BaseMvvmFragment<?, ?> fragment) {
        this.tabPosition = tabPosition;
        this.viewPath = viewPath;
        this.fragment = fragment;
    }

    public BaseMvvmFragment<?, ?> getFragment() {
        return fragment;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public String getViewPath() {
        return viewPath;
    }

    public void setFragment(BaseMvvmFragment<?, ?> fragment) {
        this.fragment = fragment;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public void setViewPath(String viewPath) {
        this.viewPath = viewPath;
    }
}
