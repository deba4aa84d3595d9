/*
 * Describes one statistics period tab: a title resource id, a period number and a selected flag.
 * Only the first two are set by the constructor.
 */
package com.jalrebex.waimai.staffnew.ui.home.statistic.entity;

/**
 * 统计时间段的 tab，dateNum 为周数（0 为今天）
 */
public class SummaryTitleModel {

    private int titleResId;
    private int dateNum;
    /**
     * This starts false; whoever builds the list must select one tab with setSelected.
     */
    private boolean selected;

    public SummaryTitleModel(int titleResId, int dateNum) {
        this.titleResId = titleResId;
        this.dateNum = dateNum;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public int getDateNum() {
        return dateNum;
    }

    public void setDateNum(int dateNum) {
        this.dateNum = dateNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
