/*
 * Adapts a list to a RecyclerView-based picker and reports the picker's layout settings through
 * IPickerViewOperation. Instances come only from ScrollPickerAdapterBuilder: its setters fill in
 * the default index and view provider directly, and build() pads and copies the data before
 * returning the adapter. Inflating and binding rows are handed to the IViewProvider, which must be
 * set before rows are created, since onCreateViewHolder calls it without a check.
 */
package com.jalrebex.waimai.staffnew.widget.view.scrollpicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.widget.view.scrollpicker.IPickerViewOperation;
import com.jalrebex.waimai.staffnew.widget.view.scrollpicker.IViewProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * ScrollPickerView 的 Adapter。数据前后各补 selectedItemOffset 个空项，让首尾数据也能滚到选中位置；
 * 空项交给 IViewProvider 绑定时数据为 null
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<ScrollPickerAdapter.PickerViewHolder> implements IPickerViewOperation {
    private final Context context;
    private final List<T> dataList = new ArrayList<>();
    private int selectedItemOffset = 1;
    /**
     * With the defaults, an offset of 1 with 3 visible rows, the selected row is the middle one.
     */
    private int visibleItemNumber = 3;
    private int defaultSelectedIndex;
    private int lineColor;
    private IViewProvider<T> viewProvider;

    private ScrollPickerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewProvider.resLayout(), parent, false);
        return new PickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PickerViewHolder holder, int position) {
        // Positions include the leading padding, so data item i is bound at position i +
        // selectedItemOffset.
        viewProvider.onBindView(holder.itemView, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getDefaultSelectedIndex() {
        return defaultSelectedIndex;
    }

    @Override
    public int getSelectedItemOffset() {
        return selectedItemOffset;
    }

    @Override
    public int getVisibleItemNumber() {
        return visibleItemNumber;
    }

    @Override
    public void updateView(View view, boolean isSelected) {
        viewProvider.updateView(view, isSelected);
    }

    @Override
    public int getLineColor() {
        return lineColor;
    }

    static class PickerViewHolder extends RecyclerView.ViewHolder {
        PickerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class ScrollPickerAdapterBuilder<T> {
        private final ScrollPickerAdapter<T> adapter;
        /**
         * Kept in the builder, not the adapter, so build() can place the leading padding ahead of
         * it.
         */
        private List<T> dataList = new ArrayList<>();

        public ScrollPickerAdapterBuilder(Context context) {
            adapter = new ScrollPickerAdapter<>(context);
        }

        /**
         * Keeps the caller's list reference; its items are copied into the adapter only when
         * build() runs.
         */
        public ScrollPickerAdapterBuilder<T> setDataList(List<T> dataList) {
            this.dataList = dataList;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setDefaultSelectedIndex(int defaultSelectedIndex) {
            adapter.defaultSelectedIndex = defaultSelectedIndex;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(IViewProvider<T> viewProvider) {
            adapter.viewProvider = viewProvider;
            return this;
        }

        public ScrollPickerAdapter<T> build() {
            for (int i = 0; i < adapter.selectedItemOffset; i++) {
                adapter.dataList.add(null);
            }
            adapter.dataList.addAll(dataList);
            // The trailing nulls number visibleItemNumber - selectedItemOffset - 1, which is 1
            // with the defaults. So data a, b, c becomes null, a, b, c, null, and c can reach the
            // middle row.
            for (int i = 0; i < adapter.visibleItemNumber - adapter.selectedItemOffset - 1; i++) {
                adapter.dataList.add(null);
            }
            return adapter;
        }
    }
}
