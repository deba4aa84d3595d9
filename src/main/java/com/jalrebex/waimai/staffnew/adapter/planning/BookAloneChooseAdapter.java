/*
 * Lists sessions for a single date given at construction; each SessionsModel row shows its hour
 * range next to that same date.
 */
package com.jalrebex.waimai.staffnew.adapter.planning;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.SessionsModel;

public class BookAloneChooseAdapter extends BaseQuickAdapter {
    private String date;

    public BookAloneChooseAdapter(String date) {
        super(R.layout.item_bottom_list_book);
        this.date = date;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSession(helper, (SessionsModel) item);
    }

    protected void bindSession(BaseViewHolder holder, SessionsModel item) {
        // Hours are whole numbers with no padding, so start 9 and end 13 give "9:00 - 13:00".
        holder.setText(R.id.tv_time, item.getStartHour() + ":00 - " + item.getEndHour() + ":00");
        holder.setText(R.id.tv_date, date);
    }

}
