/*
 * Holds one delivery tool choice for display: its runType, name, explanation text, image and
 * whether it is selected. It is a plain holder, not Parcelable like the view params, and keeps a
 * Drawable directly.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.tool.entity;

import android.graphics.drawable.Drawable;

/**
 * 配送工具选项
 */
public class DeliveryToolsModel {

    private int runType;
    private String name;
    private String explain;
    private Drawable img;
    /**
     * Defaults to false, so no tool is marked as chosen until setSelected(true) is called.
     */
    private boolean selected;

    public int getRunType() {
        return runType;
    }

    public void setRunType(int runType) {
        this.runType = runType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public Drawable getImg() {
        return img;
    }

    public void setImg(Drawable img) {
        this.img = img;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
