/*
 * One refusal reason option: its display text and a mutable selected flag, so a list can toggle
 * the choice on the same object.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.dialog.entity;

/**
 * 拒绝派单的原因选项
 */
public class RefuseReasonBean {

    private String content;
    private boolean selected;

    public RefuseReasonBean(String content, boolean selected) {
        this.content = content;
        this.selected = selected;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
