/*
 * Lists shift sessions as rows of item_bottom_list_mulit_book, each showing the hour range and a
 * check view whose selected state mirrors the session's selected flag.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.ShiftSessionBean;

public class BookMultiChooseAdapter extends BaseQuickAdapter<ShiftSessionBean, BaseViewHolder> {

    public BookMultiChooseAdapter() {
        super(R.layout.item_bottom_list_mulit_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShiftSessionBean item) {
        bindMultiSession(helper, item);
    }

    protected void bindMultiSession(BaseViewHolder helper, ShiftSessionBean item){
        helper.setText(R.id.tv_time, item.getStartHour()+":00 - "+item.getEndHour()+":00");
        // The check view only reflects item.isSelected(), and nothing in this adapter writes that
        // flag, so to toggle a session its flag must be changed and the row rebound.
        helper.getView(R.id.check).setSelected(item.isSelected());
    }

}
