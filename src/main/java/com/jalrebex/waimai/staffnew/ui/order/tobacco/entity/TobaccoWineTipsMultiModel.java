/*
 * Models a first-level option group that can hold child options and be expanded or collapsed. It
 * also holds the view-type constants that the adapter registers against its three row layouts.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco.entity;

import com.jalrebex.waimai.staffnew.widget.rvadapterhelper.base.entity.AbstractExpandableItem;
import com.jalrebex.waimai.staffnew.widget.rvadapterhelper.base.entity.MultiItemEntity;

public class TobaccoWineTipsMultiModel extends AbstractExpandableItem<TobaccoWineTipsItemModel> implements MultiItemEntity {
    public final static int FIRST_LEVEL_OPTION = 1;
    public final static int SECOND_LEVEL_OPTION_TEXT = 12;
    /**
     * The two child types let one group mix plain-text rows and input rows.
     */
    public final static int SECOND_LEVEL_OPTION_EDIT = 13;


    private int itemType;
    private String optionText;
    private int optionId;

    public TobaccoWineTipsMultiModel(int itemType) {
        this.itemType = itemType;
    }

    public TobaccoWineTipsMultiModel(int itemType, int optionId, String optionText) {
        this.itemType = itemType;
        this.optionText = optionText;
        this.optionId = optionId;
    }

    @Override
    public int getLevel() {
        // Always level 0, so these rows are treated as the top level of the expandable list.
        return 0;
    }

    @Override
    public int getItemType() {
        // Returns FIRST_LEVEL_OPTION whatever value the constructor or setItemType stored, so the
        // stored field never changes the view type.
        return FIRST_LEVEL_OPTION;
    }


    public int getOptionId() {
        return optionId;
    }

    public String getOptionText() {
        return optionText;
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
}
