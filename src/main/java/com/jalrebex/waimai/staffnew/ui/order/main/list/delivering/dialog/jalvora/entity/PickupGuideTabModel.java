/*
 * Mutable holder for one tab of the pickup guide, pairing its position, title, view path and the
 * fragment shown for it. Everything is set through the constructor and can be replaced through
 * setters. Nothing is checked, so a null title, path or fragment is stored as given.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.entity;

import com.valdavel.framework.base.fragment.base.BaseMvvmFragment;

public class PickupGuideTabModel {
    private int tabPosition;
    private String tabTitle;
    private String viewPath;

    /**
     * Held by reference; setFragment swaps the instance without touching position, title or path.
     */
    private BaseMvvmFragment<?, ?> fragment;

    public PickupGuideTabModel(int tabPosition, String tabTitle, String viewPath, BaseMvvmFragment<?, ?> fragment) {
        this.tabPosition = tabPosition;
        this.tabTitle = tabTitle;
        this.viewPath = viewPath;
        this.fragment = fragment;
    }

    public BaseMvvmFragment<?, ?> getFragment() {
        return fragment;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public String getTabTitle() {
        return tabTitle;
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

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public void setViewPath(String viewPath) {
        this.viewPath = viewPath;
    }
}
