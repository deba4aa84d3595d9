/*
 * Wraps a row view and looks up child views by id, keeping each view found in a SparseArray so
 * later lookups skip findViewById.
 */
package com.jalrebex.waimai.staffnew.widget.rvadapterhelper.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项的 ViewHolder，按 id 缓存子控件
 */
public class HPBaseViewHolderV2 extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public HPBaseViewHolderV2(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // An id that is not in the row caches null, which the check above treats as a miss, so
            // the id is searched again next time.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public HPBaseViewHolderV2 setText(@IdRes int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
