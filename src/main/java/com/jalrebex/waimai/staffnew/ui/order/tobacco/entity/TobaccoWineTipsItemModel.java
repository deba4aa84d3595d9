/*
 * Holds one second-level option for the adapter. The option id is compared to find the chosen row,
 * the parent id ties the option to its group, and inputText keeps the text typed in an edit row.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco.entity;

import com.jalrebex.waimai.staffnew.widget.rvadapterhelper.base.entity.MultiItemEntity;

/**
 * The stored itemType decides whether the row uses the text layout or the edit layout.
 */
public class TobaccoWineTipsItemModel implements MultiItemEntity {
    private int itemType;
    private int optionId;
    /**
     * Must equal the owning group's optionId for isParentSelected to keep the choice when that
     * group is tapped.
     */
    private int parentOptionId;
    private String optionText;

    /**
     * Stays null until the row's click handler copies in the trimmed text.
     */
    private String inputText;

    /**
     * Leaves optionId and parentOptionId at 0 and both strings null.
     */
    public TobaccoWineTipsItemModel(int itemType) {
        this.itemType = itemType;
    }

    public TobaccoWineTipsItemModel(int itemType, int optionId, int parentOptionId, String optionText) {
        this.itemType = itemType;
        this.optionId = optionId;
        this.parentOptionId = parentOptionId;
        this.optionText = optionText;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getInputText() {
        return inputText;
    }

    public int getOptionId() {
        return optionId;
    }

    public String getOptionText() {
        return optionText;
    }

    public int getParentOptionId() {
        return parentOptionId;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public void setParentOptionId(int parentOptionId) {
        this.parentOptionId = parentOptionId;
    }
}
