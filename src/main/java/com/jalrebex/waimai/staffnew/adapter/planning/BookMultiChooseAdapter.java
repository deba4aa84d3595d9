/*
 * Lists sessions with an hour range and a check view per SessionsModel row.
 */
package com.jalrebex.waimai.staffnew.adapter.planning;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.SessionsModel;

public class BookMultiChooseAdapter extends BaseQuickAdapter {
    public BookMultiChooseAdapter() {
        super(R.layout.item_bottom_list_mulit_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSession(helper, (SessionsModel) item);
    }

    protected void bindSession(BaseViewHolder holder, SessionsModel item) {
        holder.setText(R.id.tv_time, item.getStartHour() + ":00 - " + item.getEndHour() + ":00");
        // The selected state is read from the model on each bind, so a toggle must change the
        // item's isSelected and refresh the row; changing the view alone is lost when the holder
        // is reused.
        holder.getView(R.id.check).setSelected(item.isSelected());
    }

}
