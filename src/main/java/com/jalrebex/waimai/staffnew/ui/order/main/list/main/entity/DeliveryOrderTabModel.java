/*
 * Pairs one pager tab's title with its fragment, plus a position and a view path, for
 * DeliveryOrderFragmentAdapter to read.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.main.entity;

import com.valdavel.framework.base.fragment.base.BaseMvvmFragment;

public class DeliveryOrderTabModel {

    private int tabPosition;
    private String tabTitle;
    private String viewPath;
    /**
     * The adapter returns this fragment from getItem, so it must be non-null for every tab placed
     * in the adapter.
     */
    private BaseMvvmFragment<?, ?> fragment;

    public DeliveryOrderTabModel(int tabPosition, String tabTitle, String viewPath, BaseMvvmFragment<?, ?> fragment) {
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
        // FragmentPagerAdapter keeps fragments it has already attached, so a replacement set here
        // is not picked up for a page that was already created.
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
