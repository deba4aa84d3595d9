/*
 * Abstract mutable holder for one selectable question option: its title, subtitle, whether it is
 * selected, whether a photo is required, and its reason id. Subclasses add fields or replace the
 * getters and setters.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.base;

public abstract class BaseQuestionBinderModel {
    private boolean isSelected;//是否被选择
    private String title;//标题
    private String subTitle;//次标题
    /**
     * Only the values 0 and 1 are described, but nothing here checks the range, so any int that is
     * set is returned as is.
     */
    private int picFlag;//0:不需要带图；1：需要带图
    private long reasonId;

    public int getPicFlag() {
        return picFlag;
    }

    public long getReasonId() {
        return reasonId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setPicFlag(int picFlag) {
        this.picFlag = picFlag;
    }

    public void setReasonId(long reasonId) {
        this.reasonId = reasonId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
