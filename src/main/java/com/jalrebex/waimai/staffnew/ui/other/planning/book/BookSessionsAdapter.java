package com.jalrebex.waimai.staffnew.ui.other.planning.book;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.ShiftSessionBean;

/**
 * Lists shift sessions. Status 0 means available, 1 fully booked and 2 booked.
 */
public class BookSessionsAdapter extends BaseQuickAdapter<ShiftSessionBean, BaseViewHolder> {

    Context context;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShiftSessionBean shiftSessionBean) {
        bindSession(baseViewHolder, shiftSessionBean);
    }

    public BookSessionsAdapter(Context context) {
        super(R.layout.item_book_sessions);
        this.context = context;
    }

    /**
     * Each known status sets colour, alpha, arrow, checkbox, text and enabled state, so a recycled
     * row does not keep another status's look.
     */
    protected void bindSession(BaseViewHolder viewHolder, ShiftSessionBean bean) {
        if (bean.getStatus() == 0) {
            viewHolder.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.c_3B3B4D));
            viewHolder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_93939D));
            viewHolder.getView(R.id.tv_time).setAlpha(1.0F);
            viewHolder.getView(R.id.tv_status).setAlpha(1.0F);
            viewHolder.getView(R.id.iv_arrow).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.checkbox).setVisibility(View.GONE);
            viewHolder.setText(R.id.tv_status, context.getString(R.string.string_available));
            // A disabled row does not fire clicks. Only fully booked (status 1) rows are disabled.
            viewHolder.itemView.setEnabled(true);
        } else if (bean.getStatus() == 1) {
            viewHolder.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.c_3B3B4D));
            viewHolder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_93939D));
            viewHolder.getView(R.id.tv_time).setAlpha(0.4F);
            viewHolder.getView(R.id.tv_status).setAlpha(0.4F);
            viewHolder.getView(R.id.iv_arrow).setVisibility(View.GONE);
            viewHolder.getView(R.id.checkbox).setVisibility(View.GONE);
            viewHolder.setText(R.id.tv_status, context.getString(R.string.string_fully_booked));
            viewHolder.itemView.setEnabled(false);
        } else if (bean.getStatus() == 2) {
            viewHolder.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.c_3B3B4D));
            viewHolder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_93939D));
            viewHolder.getView(R.id.tv_time).setAlpha(1.0F);
            viewHolder.getView(R.id.tv_status).setAlpha(1.0F);
            viewHolder.getView(R.id.iv_arrow).setVisibility(View.VISIBLE);
            ((CheckBox) viewHolder.getView(R.id.checkbox)).setChecked(true);
            viewHolder.getView(R.id.checkbox).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_status, context.getString(R.string.string_booked));
            viewHolder.itemView.setEnabled(true);
        }

        // Shows whole hours without zero padding. For example, start 9 and end 13 give "9:00 -
        // 13:00".
        viewHolder.setText(R.id.tv_time, bean.getStartHour() + ":00 - " + bean.getEndHour() + ":00");
    }
}
