/*
 * Binds country rows for the picker, showing a letter header only where a letter group begins and
 * a divider only between rows of the same group. The view map feeds getItemTop for the activity's
 * index jumps and is dropped when the adapter leaves its RecyclerView.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.country;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.login.country.entity.CountrySelectItem;

import java.util.List;

public class CountrySelectAdapter extends BaseQuickAdapter<CountrySelectItem, BaseViewHolder> {
    // bound item views by adapter position, used to measure scroll offsets
    SparseArray<View> positionViews;
    public CountrySelectAdapter(int layoutResId, List<CountrySelectItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountrySelectItem item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, CountrySelectItem item) {

        int position = helper.getAdapterPosition();
        if (positionViews == null) {
            positionViews = new SparseArray<>();
        }
        // Each bind overwrites the entry for its position with the view now holding that row.
        positionViews.put(position, helper.itemView);

        String py = item.getFirstPY();
        helper.setText(R.id.item_tv_title, py);
        helper.setText(R.id.item_tv_content, item.getName());
        helper.setText(R.id.item_tv_code, "+ " + item.getCode());

		TextView tvTitle = helper.getView(R.id.item_tv_title);
		View ivLine = helper.getView(R.id.item_view_line);
		// With letters A, A, B: row 0 shows header and divider, row 1 hides both, and row 2 shows
		// its header but, being last, hides its divider.
		if (position == 0) {
            tvTitle.setVisibility(View.VISIBLE);
            
        } else {
            CountrySelectItem prev = getItem(position-1);
            if (py.equals(prev.getFirstPY())) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
            }
        }
        if(position != getItemCount() - 1) {
            CountrySelectItem next = getItem(position+1);
            if (py.equals(next.getFirstPY())) {
                ivLine.setVisibility(View.VISIBLE);
            } else {
                ivLine.setVisibility(View.INVISIBLE);
            }
        } else {
            ivLine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if(positionViews!=null){
            positionViews.clear();
            positionViews=null;
        }
    }

    /**
     * Returns the recorded row's top within the list, or 0 when that position has no recorded
     * view.
     */
    public int getItemTop(int position) {
        View itemView=null;
        if(positionViews!=null){
            itemView= positionViews.get(position);
        }
        return itemView!=null?itemView.getTop():0;
    }

}
