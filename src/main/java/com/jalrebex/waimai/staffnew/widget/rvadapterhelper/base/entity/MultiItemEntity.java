/*
 * Implemented by every item the multi-type adapter shows; getItemViewType returns this value.
 */
package com.jalrebex.waimai.staffnew.widget.rvadapterhelper.base.entity;

/**
 * 多类型列表项，itemType 决定使用的布局
 */
public interface MultiItemEntity {
    int getItemType();
}
