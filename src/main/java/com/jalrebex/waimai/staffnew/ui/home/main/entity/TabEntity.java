/*
 * Supplies a bottom tab's title and its selected and unselected icon values to the FlycoTabLayout
 * library through CustomTabEntity. All three values are fixed at construction, because the class
 * has no setters.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 首页底部 tab：标题和选中、未选中的图标
 */
public class TabEntity implements CustomTabEntity {

    private String title;
    private int selectedIcon;
    /**
     * This is returned as is by getTabUnselectedIcon; no value is checked here.
     */
    private int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
