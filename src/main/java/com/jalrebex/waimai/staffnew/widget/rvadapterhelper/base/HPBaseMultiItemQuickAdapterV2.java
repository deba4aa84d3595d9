/*
 * Drives a RecyclerView whose rows come from one list of MultiItemEntity items, where each row's
 * itemType chooses a layout registered through addItemType. Subclasses fill rows in convert, which
 * onBindViewHolder calls with the item at that position. expand and collapse edit the same list in
 * place, inserting an expandable item's sub-items right after it or removing that many rows, and
 * then notify the view either by range or with a full refresh.
 */
package com.jalrebex.waimai.staffnew.widget.rvadapterhelper.base;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.widget.rvadapterhelper.base.entity.AbstractExpandableItem;
import com.jalrebex.waimai.staffnew.widget.rvadapterhelper.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型列表的 Adapter：itemType 对应布局，可展开项展开时把子项插到其后，收起时移除
 *
 * @param <T> 列表项
 * @param <K> ViewHolder，需为 HPBaseViewHolderV2
 */
public abstract class HPBaseMultiItemQuickAdapterV2<T extends MultiItemEntity, K extends HPBaseViewHolderV2> extends RecyclerView.Adapter<K> {
    private final SparseIntArray layouts = new SparseIntArray();
    private List<T> data;

    public HPBaseMultiItemQuickAdapterV2(@Nullable List<T> data) {
        // The caller's list is kept, not copied, so expand and collapse change it and outside
        // edits show up in the adapter; setNewData copies instead.
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    protected abstract void convert(@NonNull K helper, T item);

    public void setNewData(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // SparseIntArray returns 0 for a type never passed to addItemType, and inflating layout 0
        // fails, so every itemType must be registered first.
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        // The holder is always a plain HPBaseViewHolderV2, so K must be exactly that class for the
        // cast to hold where the holder is used.
        return (K) new HPBaseViewHolderV2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, data.get(position));
    }

    /**
     * 展开 position 处的可展开项，子项插在其后；已展开或没有子项时不做任何事
     */
    @SuppressWarnings("unchecked")
    public void expand(int position, boolean animate) {
        T item = data.get(position);
        if (!(item instanceof AbstractExpandableItem)) {
            return;
        }
        AbstractExpandableItem<T> expandable = (AbstractExpandableItem<T>) item;
        if (expandable.isExpanded() || !expandable.hasSubItem()) {
            return;
        }
        // With position 2 and three sub-items, the sub-items land at 3, 4 and 5, and the notified
        // range starts at 3 with a count of 3.
        data.addAll(position + 1, expandable.getSubItems());
        expandable.setExpanded(true);
        if (animate) {
            notifyItemRangeInserted(position + 1, expandable.getSubItems().size());
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * 收起 position 处的可展开项，移除其后的子项
     */
    @SuppressWarnings("unchecked")
    public void collapse(int position, boolean animate) {
        T item = data.get(position);
        if (!(item instanceof AbstractExpandableItem)) {
            return;
        }
        AbstractExpandableItem<T> expandable = (AbstractExpandableItem<T>) item;
        if (!expandable.isExpanded()) {
            return;
        }
        int count = expandable.hasSubItem() ? expandable.getSubItems().size() : 0;
        // Assumes the count rows after position are exactly the sub-items inserted by expand. The
        // sub-item list therefore must not change, and no sub-item may be expanded, while this
        // item is expanded.
        data.subList(position + 1, position + 1 + count).clear();
        expandable.setExpanded(false);
        if (animate) {
            notifyItemRangeRemoved(position + 1, count);
        } else {
            notifyDataSetChanged();
        }
    }
}
