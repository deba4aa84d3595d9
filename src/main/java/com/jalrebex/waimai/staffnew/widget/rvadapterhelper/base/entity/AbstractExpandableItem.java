/*
 * Keeps an item's expanded flag and its lazily created sub-item list, which the multi-type adapter
 * reads when it expands or collapses the row.
 */
package com.jalrebex.waimai.staffnew.widget.rvadapterhelper.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展开的列表项，持有子项和展开状态
 *
 * @param <T> 子项类型
 */
public abstract class AbstractExpandableItem<T> {
    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    public boolean isExpanded() {
        return mExpandable;
    }

    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    public List<T> getSubItems() {
        return mSubItems;
    }

    public boolean hasSubItem() {
        // A null list and an empty list both count as having no sub-items, so expand skips such
        // items.
        return mSubItems != null && mSubItems.size() > 0;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }

    /**
     * 层级，0 为最顶层
     */
    public abstract int getLevel();
}
