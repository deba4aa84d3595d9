/*
 * Styles each session row by its status code: 0 is available (full opacity, arrow, clickable), 1
 * is fully booked (text dimmed to 40%, no arrow, row disabled) and 2 is booked (arrow plus a
 * checked checkbox). The time range is written last, whatever the status.
 */
package com.jalrebex.waimai.staffnew.adapter.planning;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.SessionsModel;

public class BookSessionsAdapter extends BaseQuickAdapter {
    Context context;

    public BookSessionsAdapter(Context context) {
        super(R.layout.item_book_sessions);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSessionStatus(helper, (SessionsModel) item);
    }

    protected void bindSessionStatus(BaseViewHolder holder, SessionsModel item) {
        // Every branch sets colour, alpha, arrow, checkbox and enabled state because a reused
        // holder may still carry another status's look; a status other than 0, 1 or 2 enters no
        // branch and keeps whatever the previous row left.
        if (item.getStatus() == 0) {
            holder.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.color_3B3B4D));
            holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_93939D));
            holder.getView(R.id.tv_time).setAlpha(1.0f);
            holder.getView(R.id.tv_status).setAlpha(1.0f);
            holder.getView(R.id.iv_arrow).setVisibility(View.VISIBLE);
            holder.getView(R.id.checkbox).setVisibility(View.GONE);
            holder.setText(R.id.tv_status, context.getString(R.string.string_available));
            holder.itemView.setEnabled(true);
        } else if (item.getStatus() == 1) {
            holder.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.color_3B3B4D));
            holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_93939D));
            holder.getView(R.id.tv_time).setAlpha(0.4f);
            holder.getView(R.id.tv_status).setAlpha(0.4f);
            holder.getView(R.id.iv_arrow).setVisibility(View.GONE);
            holder.getView(R.id.checkbox).setVisibility(View.GONE);
            holder.setText(R.id.tv_status, context.getString(R.string.string_fully_booked));
            // With the item view disabled, a fully booked row does not respond to presses, while
            // statuses 0 and 2 turn it back on.
            holder.itemView.setEnabled(false);
        } else if (item.getStatus() == 2) {
            holder.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.color_3B3B4D));
            holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_93939D));
            holder.getView(R.id.tv_time).setAlpha(1.0f);
            holder.getView(R.id.tv_status).setAlpha(1.0f);
            holder.getView(R.id.iv_arrow).setVisibility(View.VISIBLE);
            ((CheckBox) (holder.getView(R.id.checkbox))).setChecked(true);
            holder.getView(R.id.checkbox).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_status, context.getString(R.string.string_booked));
            holder.itemView.setEnabled(true);
        }
        holder.setText(R.id.tv_time, item.getStartHour() + ":00 - " + item.getEndHour() + ":00");
    }

}
