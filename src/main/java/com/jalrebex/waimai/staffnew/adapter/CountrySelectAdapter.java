/*
 * Shows a country list grouped by each item's first-pinyin key, with the code shown as "+ "
 * followed by the code. A row shows its group title only when its key differs from the row above.
 * Its divider shows only when the row below shares its key. Bound item views are also recorded by
 * adapter position in viewCache, so getItemTop can report a row's current top offset; the cache is
 * dropped when the adapter leaves its RecyclerView.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.bean.CountrySelectItem;

import java.util.List;

public class CountrySelectAdapter extends BaseQuickAdapter<CountrySelectItem, BaseViewHolder> {
    /**
     * Created on the first bind and set to null on detach. Holds the item view most recently bound
     * at each position.
     */
    SparseArray<View> viewCache;

    public CountrySelectAdapter(int layoutResId, List<CountrySelectItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountrySelectItem item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, CountrySelectItem item) {
        int pos = helper.getAdapterPosition();
        if (viewCache == null) {
            viewCache = new SparseArray<>();
        }
        viewCache.put(pos, helper.itemView);
        String py = item.getFirstPY();
        helper.setText(R.id.item_tv_title, py);
        helper.setText(R.id.item_tv_content, item.getName());
        helper.setText(R.id.item_tv_code, "+ " + item.getCode());
        TextView tvTitle = helper.getView(R.id.item_tv_title);
        View viewLine = helper.getView(R.id.item_view_line);
        // Example: with keys A, A, B, row 0 shows its title, row 1 hides it because it matches row
        // 0, and row 2 shows it. The divider shows under row 0 only, since row 1's next key
        // differs and row 2 is last.
        if (pos == 0) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            String lastPY = getItem(pos - 1).getFirstPY();
            if (py.equals(lastPY)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
            }
        }
        if (pos != getItemCount() - 1) {
            String nextPY = getItem(pos + 1).getFirstPY();
            if (!py.equals(nextPY)) {
                viewLine.setVisibility(View.INVISIBLE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
        } else {
            viewLine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (viewCache != null) {
            viewCache.clear();
            viewCache = null;
        }
    }

    /**
     * Returns 0 both when no view is recorded for the position and when the recorded view sits at
     * top 0.
     */
    public int getItemTop(int position) {
        View item = null;
        if (viewCache != null) {
            item = viewCache.get(position);
        }
        if (item != null) {
            return item.getTop();
        }
        return 0;
    }
}
